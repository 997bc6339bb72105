/*
 * The model gets this object as its listener, so its answer comes back through onResult to the
 * callback given at construction; request keeps the returned disposable with the presenter's
 * others.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

/** Cancels one lease order through LeaseModelImpl (venueLeasingOrder/cancel) and reports the answer. */
public class CancelLeaseOrderRequest extends BasePresenter implements LeaseModelImpl.GenericListener {
    public LeaseModel model = new LeaseModelImpl(this);
    public CancelLeaseOrderCallback callback;

    public CancelLeaseOrderRequest(CancelLeaseOrderCallback callback) {
        this.callback = callback;
    }

    public void request(String auth, String leaseOrderId) {
        disposables.add(model.fetchOrderStatus(auth, leaseOrderId));
    }

    @Override
    public void onResult(ResponseBean bean) {
        callback.onCancelLeaseOrderResult(bean);
    }
}
