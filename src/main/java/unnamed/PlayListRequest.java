/*
 * Fetches a page of activities by size and number and passes the row response to the view.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * One page of the activities.
 */
public class PlayListRequest {
    public PlayListView view;

    public PlayListRequest(PlayListView view) {
        this.view = view;
    }

    public CompositeDisposable loadData(String token, int pageSize, int pageNum) {
        // pageSize comes before pageNum, both here and in getPlayList.
        return RequestRunner.rows(ApiRequests.getPlayList(ApiConfig.BASE_URL, token, pageSize, pageNum), view::onPlayListLoaded);
    }
}
