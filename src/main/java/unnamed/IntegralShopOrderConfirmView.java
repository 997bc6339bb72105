package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.mine.IntegralShopOrderConfirmBean;

/** The answer to confirming a points-shop order: the new order's id and the money left to pay. */
public interface IntegralShopOrderConfirmView {
    void onConfirmResponse(ResponseBean<IntegralShopOrderConfirmBean> responseBean);
}
