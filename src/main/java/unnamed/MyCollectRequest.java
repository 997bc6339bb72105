package unnamed;

/**
 * One page of collected items (memberCollect/list): type (INFORMATION, PROJECT, DESIGN, RESOURCE,
 * GOODS) narrows it; userId null is the signed-in user.
 */
public class MyCollectRequest extends BasePresenter {
    public final MyCollectView view;

    public MyCollectRequest(MyCollectView view) {
        this.view = view;
    }

    public void loadData(String token, String type, String userId, int pageSize, int pageNum) {
        addDisposable(RequestRunner.rows(ApiRequests.getMyCollectList(ApiConfig.BASE_URL, token, type, userId, pageSize, pageNum),
                view::showCollectList));
    }
}
