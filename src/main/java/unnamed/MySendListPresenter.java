package unnamed;

/**
 * One page of a user's published works (projectDesign/getPublishListByUserId): publishType
 * (PROJECT, DESIGN, RESOURCE) narrows it; userId null is the signed-in user.
 */
public class MySendListPresenter extends BasePresenter {
    public final MySendListView view;

    public MySendListPresenter(MySendListView view) {
        this.view = view;
    }

    public void getMySendList(String token, String publishType, String userId, int pageSize, int pageNum) {
        addDisposable(RequestRunner.rows(ApiRequests.getMySendList(ApiConfig.BASE_URL, token, publishType, userId, pageSize, pageNum),
                view::onDataLoaded));
    }
}
