/*
 * Receives the server's answer to a deletion made through TemplateDeletePresenter.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

public interface TemplateDeletePresenterView {
    void onDeleteResult(ResponseBean responseBean);
}
