/*
 * Presenter for the points-shop order confirm screen. loadData asks the model to preview an order
 * for an address id and an item id and hands the returned disposable to addDisposable. The model
 * is built with this as its callback, replies through onResponse, and that result goes straight to
 * the view.
 */
package unnamed;

import com.mivilia.ylzc.activity.mine.MySigninShopOrderConfirmActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.mine.IntegralShopOrderPreviewBean;

public class IntegralShopOrderPresenterView extends BasePresenter implements IntegralShopModelImpl.OrderPreviewCallback {
    public IntegralShopOrderPreviewView view;
    public IntegralShopModel presenter = new IntegralShopModelImpl(this);

    public IntegralShopOrderPresenterView(MySigninShopOrderConfirmActivity integralShopOrderSubmitView) {
        this.view = integralShopOrderSubmitView;
    }

    @Override
    public void onResponse(ResponseBean<IntegralShopOrderPreviewBean> response) {
        view.onPreviewResponse(response);
    }

    public void loadData(String addressId, String integralId) {
        addDisposable(presenter.previewOrder(addressId,integralId));
    }
}
