package unnamed;

/** One page of the people a user follows (mode 0) or of their fans (mode 1); userId null is the signed-in user. */
public class SelfFollowOthersListPresenter extends BasePresenter {
    public final ResourceModel model = new ResourceModel();
    public final SelfFollowOthersListPresenterView view;

    public SelfFollowOthersListPresenter(SelfFollowOthersListPresenterView view) {
        this.view = view;
    }

    public void getFollowList(String token, int mode, String userId, int pageSize, int pageNum) {
        disposables.add(model.followList(token, mode, userId, pageSize, pageNum, view::onFollowListResult));
    }
}
