/*
 * Receives the resource details bean, or a failure's code and message.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.university.ResourceDetailsBean;

public interface ResourceDetailsPresenterView {
    void onResourceDetail(ResponseBean<ResourceDetailsBean> responseBean);
}
