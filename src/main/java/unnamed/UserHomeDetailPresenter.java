package unnamed;

/** Loads a user's home detail (member/homeInfo), whose isFollow tells whether the signed-in user follows them. */
public class UserHomeDetailPresenter extends BasePresenter {
    public final ResourceModel model = new ResourceModel();
    public final UserHomeDetailPresenterView view;

    public UserHomeDetailPresenter(UserHomeDetailPresenterView view) {
        this.view = view;
    }

    public void getUserHomeDetail(String token, String userId) {
        disposables.add(model.userHomeDetail(token, userId, view::onUserHomeDetail));
    }
}
