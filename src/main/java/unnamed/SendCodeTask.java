package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

/** Asks the server to send an SMS code; the screen hears through onSendCodeResult. */
public class SendCodeTask extends BasePresenter implements RegisterModelImpl.SendCodeListener {
    public RegisterModel model = new RegisterModelImpl(this);
    public LoginStateListener view;

    public SendCodeTask(LoginStateListener view) {
        this.view = view;
    }

    /** json: a PhoneCodeInfo (mobile and the code's purpose). */
    public void execute(String token, String json) {
        addDisposable(model.sendCode(token, json));
    }

    @Override
    public void onCodeSent(ResponseBean bean) {
        view.onSendCodeResult(bean);
    }
}
