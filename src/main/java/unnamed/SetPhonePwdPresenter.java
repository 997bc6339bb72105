/*
 * Presenter that sends a phone password reset through RegisterModelImpl, keeps the request's
 * disposable, and passes the model's reply to the view.
 */
package unnamed;

import com.mivilia.ylzc.activity.mine.SetsPhonePwdActivity;
import com.mivilia.ylzc.bean.ResponseBean;

public class SetPhonePwdPresenter extends BasePresenter implements RegisterModelImpl.ResetPwdListener{
    public SetPhonePwdView view;
    public RegisterModel presenter = new RegisterModelImpl(this);

    public SetPhonePwdPresenter(SetsPhonePwdActivity view) {
        this.view = view;
    }

    public void resetPhonePassword(String mobile, String password) {
        addDisposable(presenter.resetPassword(mobile, password));
    }

    @Override
    public void onResponse(ResponseBean bean) {
        view.onChangePhoneResult(bean);
    }
}
