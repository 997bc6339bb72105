/*
 * Loads the sign-in status through SignInModelImpl, which calls this presenter back as its
 * SignInStatusCallback, and forwards the result to the screen's onSignInStatusResult.
 */
package unnamed;

import com.mivilia.ylzc.activity.mine.MySignInActivity;
import com.mivilia.ylzc.activity.mine.MySigninShopDetailsActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.mine.MySignInStatusBean;

/**
 * 类描述：签到Presenter
 */

public class SignInStatusPresenter extends BasePresenter implements SignInModelImpl.SignInStatusCallback {
    public SignInStatusView view;
    public SignInModel model = new SignInModelImpl(this);

    /**
     * Both constructors store an activity as a SignInStatusView, so each of these activities must
     * implement that interface.
     */
    public SignInStatusPresenter(MySignInActivity view) {
        this.view = view;
    }

    public SignInStatusPresenter(MySigninShopDetailsActivity view) {
        this.view = view;
    }

    /**
     * The argument is passed to getSignInStatus as its token.
     */
    public void loadSignInStatus(String userId) {
        addDisposable(model.getSignInStatus(userId));
    }

    @Override
    public void onSignInStatus(ResponseBean<MySignInStatusBean> status) {
        view.onSignInStatusResult(status);
    }
}
