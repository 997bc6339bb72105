/*
 * Requests one page of lease venues and passes the response rows to the callback's
 * onLeaseListLoaded.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * One page of the venues to lease.
 */
public class LeaseListRequest {
    public LeaseListCallback view;

    public LeaseListRequest(LeaseListCallback view) {
        this.view = view;
    }

    /**
     * Nothing here keeps the returned disposable, so the caller must hold it to cancel the
     * request.
     */
    public CompositeDisposable loadData(String token, int pageSize, int pageNum) {
        return RequestRunner.rows(ApiRequests.getLeaseList(ApiConfig.BASE_URL, token, pageSize, pageNum), view::onLeaseListLoaded);
    }
}
