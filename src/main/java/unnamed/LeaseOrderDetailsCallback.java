/*
 * Callback that receives loaded lease order details wrapped in a ResponseBean.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.LeaseOrderDetailsBean;

public interface LeaseOrderDetailsCallback {
    void onLeaseOrderDetailsLoaded(ResponseBean<LeaseOrderDetailsBean> response);
}
