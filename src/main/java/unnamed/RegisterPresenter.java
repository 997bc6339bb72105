package unnamed;

import com.mivilia.ylzc.activity.user.RegisterActivity;
import com.mivilia.ylzc.bean.ResponseBean;

public class RegisterPresenter extends BasePresenter implements RegisterModelImpl.RegisterCallback {
    public RegisterModel model;
    public RegisterView view;
    public RegisterPresenter(RegisterActivity view){
        // The presenter passes itself as the model's callback, so results come back through
        // onRegisterResult.
        model = new RegisterModelImpl(this);
        this.view=view;
    }

    @Override
    public void onRegisterResult(ResponseBean<String> data) {
        view.onOneKeyLoginResult(data);
    }
    /**
     * Hands the request to addDisposable; the result reaches the view later through
     * onRegisterResult, not through this method.
     */
    public void register(String phone){
        addDisposable(
                model.registerRequest(phone)
        );
    }
}
