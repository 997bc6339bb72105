/*
 * Links MySignInActivity, acting as its SignInView, to a SignInModelImpl. requestSignIn starts the
 * sign-in call and hands the returned disposable to BasePresenter. The model's onResponse callback
 * is passed straight to the view.
 */
package unnamed;

import com.mivilia.ylzc.activity.mine.MySignInActivity;
import com.mivilia.ylzc.bean.ResponseBean;

public class SignInPresenter extends BasePresenter implements SignInModelImpl.ResponseCallback{

    public SignInView view;
    public SignInModel model;

    public SignInPresenter(MySignInActivity activity) {
        this.view = activity;
        this.model = new SignInModelImpl(this);
    }

    public void requestSignIn(String device) {
        addDisposable(model.signIn(device));
    }

    @Override
    public void onResponse(ResponseBean response) {
        view.onSignInResult(response);
    }
}
