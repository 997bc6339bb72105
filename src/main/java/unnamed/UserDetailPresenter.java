package unnamed;

/** Loads the signed-in user's order counts (member/orderCount) for the mine tab. */
public class UserDetailPresenter extends BasePresenter {
    public final MineView view;

    public UserDetailPresenter(MineView view) {
        this.view = view;
    }

    public void requestUserDetail(String token) {
        disposeQuietly(RequestRunner.bean(UserApi.getMyOrderCount(ApiConfig.BASE_URL, token), view::onOrderCount));
    }
}
