/*
 * Requests a points-shop order's logistics. IntegralShopModelImpl is built with this presenter as
 * its callback, so its answer arrives at onLogistics, which forwards the response unchanged to the
 * view. The request's disposable is kept through addDisposable.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.LogisticsListBean;

/** Loads a points-shop order's logistics through IntegralShopModelImpl and hands them to the screen. */
public class LogisticsPresenter extends BasePresenter implements IntegralShopModelImpl.LogisticsCallback {
    public LogisticsView view;
    public IntegralShopModel model = new IntegralShopModelImpl(this);

    public LogisticsPresenter(LogisticsView view) {
        this.view = view;
    }

    public void loadLogistics(String token, String orderId) {
        addDisposable(model.loadLogistics(token, orderId));
    }

    @Override
    public void onLogistics(ResponseBean<LogisticsListBean> response) {
        view.onLogisticsResult(response);
    }
}
