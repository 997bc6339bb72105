/*
 * loadOrderDetails starts the request and keeps its disposable; onOrderDetails receives the answer
 * and hands it to the view.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.mine.IntegralShopOrderDetailsBean;

/** Loads one points-shop order through IntegralShopModelImpl and hands it to the screen. */
public class IntegralShopOrderDetailsPresenter extends BasePresenter implements IntegralShopModelImpl.OrderDetailsCallback {
    public IntegralShopOrderDetailsView view;
    /**
     * Built with this presenter as its OrderDetailsCallback, so only loadOrderDetails may be used
     * on it.
     */
    public IntegralShopModel model = new IntegralShopModelImpl(this);

    public IntegralShopOrderDetailsPresenter(IntegralShopOrderDetailsView view) {
        this.view = view;
    }

    public void loadOrderDetails(String token, String orderId) {
        // The disposable goes to BasePresenter's addDisposable.
        addDisposable(model.loadOrderDetails(token, orderId));
    }

    @Override
    public void onOrderDetails(ResponseBean<IntegralShopOrderDetailsBean> response) {
        // Passed on as is, failure beans included.
        view.onDetailsResponse(response);
    }
}
