/*
 * Fetches one page of contests and hands the rows to the view's onContestListLoaded.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * One page of the contests.
 */
public class ContestListRequest {
    public ContestView view;

    public ContestListRequest(ContestView view) {
        this.view = view;
    }

    public CompositeDisposable loadData(String token, int pageSize, int pageNum) {
        // pageSize comes before pageNum, here and in ApiRequests.getContestList.
        return RequestRunner.rows(ApiRequests.getContestList(ApiConfig.BASE_URL, token, pageSize, pageNum), view::onContestListLoaded);
    }
}
