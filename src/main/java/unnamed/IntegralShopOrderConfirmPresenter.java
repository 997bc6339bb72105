/*
 * confirmOrder starts the request and keeps its disposable; the answer comes back through
 * onOrderConfirmed and goes on to the view.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.mine.IntegralShopOrderConfirmBean;

/** Confirms a points-shop order (the JSON of IntegralShopOrderConfirmInfo) and hands the answer to the screen. */
public class IntegralShopOrderConfirmPresenter extends BasePresenter implements IntegralShopModelImpl.OrderConfirmCallback {
    public IntegralShopOrderConfirmView view;
    /**
     * Built with this presenter as its OrderConfirmCallback, so only confirmOrder may be used on
     * it.
     */
    public IntegralShopModel model = new IntegralShopModelImpl(this);

    public IntegralShopOrderConfirmPresenter(IntegralShopOrderConfirmView view) {
        this.view = view;
    }

    public void confirmOrder(String token, String json) {
        // The disposable goes to BasePresenter's addDisposable.
        addDisposable(model.confirmOrder(token, json));
    }

    @Override
    public void onOrderConfirmed(ResponseBean<IntegralShopOrderConfirmBean> response) {
        // Passed on as is, failure beans included.
        view.onConfirmResponse(response);
    }
}
