/*
 * Hears one contest work's details from ContestMyWorksDetailsPresenter's onResult.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.university.ContestMyWorksDetailsBean;

public interface ContestMyWorksDetailsPresenterView {
    void onWorksDetail(ResponseBean<ContestMyWorksDetailsBean> responseBean);
}
