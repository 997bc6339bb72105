package unnamed;

/**
 * One page of search results for a keyword (home/search); searchType SYNTHESIZE mixes every kind,
 * INFORMATION, MEMBER, EVENT, RESOURCE, PROJECT, TIPS or GOODS keeps one.
 */
public class SearchEndPresenter extends BasePresenter {
    public final SearchResultView view;

    public SearchEndPresenter(SearchResultView view) {
        this.view = view;
    }

    public void loadData(String token, String searchType, String keyword, int pageSize, int pageNum) {
        addDisposable(RequestRunner.rows(ApiRequests.searchEntries(ApiConfig.BASE_URL, token, searchType, keyword, pageSize, pageNum),
                view::onSearchResult));
    }
}
