/*
 * Sends the page request through RequestRunner.rows and hands its subscription to addDisposable,
 * so the page or the failure's code and message reaches the view.
 */
package unnamed;

/** Loads one page of the recommended publications (projectDesign/getRecommendPublishList). */
public class RecommendListPresenter extends BasePresenter {
    public RecommendListView view;

    public RecommendListPresenter(RecommendListView view) {
        this.view = view;
    }

    public void requestRecommendList(String token, int pageSize, int pageNum) {
        addDisposable(RequestRunner.rows(ApiRequests.getUniversityRecommendList(ApiConfig.BASE_URL, token, pageSize, pageNum), view::onRecommendListLoaded));
    }
}
