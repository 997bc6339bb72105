package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/** The venue lease requests: the list, one venue, booking it (a new order), cancelling an order, and an order's details. */
public interface LeaseModel {
    CompositeDisposable fetchLeaseList(String auth, int type, int pageIndex);

    CompositeDisposable fetchLeaseDetails(String auth, String id);

    CompositeDisposable fetchLeaseOrder(String auth, String params);

    CompositeDisposable fetchOrderStatus(String auth, String params);

    CompositeDisposable fetchOrderDetails(String auth, String params);
}
