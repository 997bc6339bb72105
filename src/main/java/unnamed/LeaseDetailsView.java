/*
 * Hears one venue's details as a response bean, from LeaseDetailsPresenter.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.LeaseDetailsBean;

public interface LeaseDetailsView {
    void onLeaseDetails(ResponseBean<LeaseDetailsBean> baseBean);
}
