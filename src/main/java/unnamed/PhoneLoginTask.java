package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

/** Signs in with a phone number and its SMS code; the token reaches the screen through onTokenLoginResult. */
public class PhoneLoginTask extends BasePresenter implements RegisterModelImpl.PhoneLoginListener {
    public RegisterModel model = new RegisterModelImpl(this);
    public LoginResultListener view;

    public PhoneLoginTask(LoginResultListener view) {
        this.view = view;
    }

    /** json: a UserLoginPhoneCodeInfo. */
    public void execute(String json) {
        addDisposable(model.phoneLogin(json));
    }

    @Override
    public void onPhoneLogin(ResponseBean<String> bean) {
        view.onTokenLoginResult(bean);
    }
}
