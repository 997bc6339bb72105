package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * One page of the signed-in user's contest works, of one contest when eventId is set.
 */
public class ContestMyWorksRequest {
    public MyWorksView view;

    public ContestMyWorksRequest(MyWorksView view) {
        this.view = view;
    }

    public CompositeDisposable loadData(String token, String eventId, int pageSize, int pageNum) {
        return RequestRunner.rows(ApiRequests.getContestMyWorksList(ApiConfig.MY_WORKS_LIST_A, token, eventId, pageSize, pageNum), view::onMyWorksLoaded);
    }
}
