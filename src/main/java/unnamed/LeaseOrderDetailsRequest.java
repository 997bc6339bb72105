/*
 * Fetches one lease order's details: LeaseModelImpl answers through onResult, which forwards the
 * bean to the callback. request may run any time after construction, and its disposable joins
 * BasePresenter's set.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.LeaseOrderDetailsBean;

/** Loads one lease order through LeaseModelImpl for the order details screen. */
public class LeaseOrderDetailsRequest extends BasePresenter implements LeaseModelImpl.OrderDetailsListener {
    /**
     * Built with this as its OrderDetailsListener, so the model's answers come back to onResult.
     */
    public LeaseModel model = new LeaseModelImpl(this);
    public LeaseOrderDetailsCallback callback;

    public LeaseOrderDetailsRequest(LeaseOrderDetailsCallback callback) {
        this.callback = callback;
    }

    public void request(String auth, String leaseOrderId) {
        // The order id travels as fetchOrderDetails's params argument.
        disposables.add(model.fetchOrderDetails(auth, leaseOrderId));
    }

    @Override
    public void onResult(ResponseBean<LeaseOrderDetailsBean> bean) {
        callback.onLeaseOrderDetailsLoaded(bean);
    }
}
