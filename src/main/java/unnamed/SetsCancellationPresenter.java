/*
 * Presenter for the account cancellation screen. submitCancellation asks the register model, which
 * was built with this presenter as its callback, to send the request and keeps the returned
 * disposable. The model's result is then passed unchanged to the view.
 */
package unnamed;

import com.mivilia.ylzc.activity.mine.SetsCancellationActivity;
import com.mivilia.ylzc.bean.ResponseBean;

public class SetsCancellationPresenter extends BasePresenter implements RegisterModelImpl.CancellationCallback {
    public RegisterModel model = new RegisterModelImpl(this);
    public SetsCancellationView view;

    public SetsCancellationPresenter(SetsCancellationActivity view) {
        this.view = view;
    }

    public void submitCancellation(String type) {
        addDisposable(model.requestCancellation(type));
    }

    @Override
    public void onCancellationResult(ResponseBean b) {
        view.onCancelResult(b);
    }
}
