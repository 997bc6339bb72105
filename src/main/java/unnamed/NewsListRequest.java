package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * One page of the news list: type -1 all kinds, 0 the news, 4 and 5 the two kinds of tips.
 */
public class NewsListRequest {
    public NewsListView view;

    public NewsListRequest(NewsListView view) {
        this.view = view;
    }

    public CompositeDisposable loadData(String token, int type, int pageSize, int pageNum) {
        return RequestRunner.rows(ApiRequests.getNewsList(ApiConfig.BASE_URL + "information/list", token, type, pageSize, pageNum), view::onNewsListLoaded);
    }
}
