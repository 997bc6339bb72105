/*
 * Gets the answer to an order lookup, or a failure bean, from IntegralShopOrderDetailsPresenter.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.mine.IntegralShopOrderDetailsBean;

/** One points-shop order. */
public interface IntegralShopOrderDetailsView {
    void onDetailsResponse(ResponseBean<IntegralShopOrderDetailsBean> responseBean);
}
