/*
 * Loads user details through a RegisterModelImpl that reports back to this presenter, and passes
 * each result straight to the view. Four constructors accept different screens, each stored in the
 * same view field, so every screen receives results through onUserDetailResult.
 */
package unnamed;

import com.mivilia.ylzc.activity.mine.SetsAccountSafeActivity;
import com.mivilia.ylzc.activity.mine.SetsMyDataActivity;
import com.mivilia.ylzc.activity.user.RegisterActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.user.UserDetailBean;
import com.mivilia.ylzc.fragment.MineFragment;

public class UserInfoPresenter extends BasePresenter implements RegisterModelImpl.UserInfoListener {


    /**
     * Created at field initialization with this as its listener, so each presenter has its own
     * model instance.
     */
    public RegisterModel model = new RegisterModelImpl(this);
    public UserInfoView view;

    public UserInfoPresenter(MineFragment view) {
        this.view = view;
    }

    public UserInfoPresenter(RegisterActivity view) {
        this.view = view;
    }

    public UserInfoPresenter(SetsMyDataActivity view) {
        this.view = view;
    }

    public UserInfoPresenter(SetsAccountSafeActivity view) {
        this.view = view;
    }


    @Override
    public void onUserInfoLoaded(ResponseBean<UserDetailBean> bean) {
        // Depends on view having been set by one of the constructors.
        view.onUserDetailResult(bean);
    }

    /**
     * The handle from requestUserInfo goes straight to addDisposable; this class keeps no
     * reference.
     */
    public void fetchUserInfo(String auth, String params) {
        addDisposable(model.requestUserInfo(auth, params));
    }
}
