package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

/** Posts a contest form as JSON: mode 0 signs up, 1 hands in a new work, 2 updates a work. */
public class PostRequest extends BasePresenter implements ContestModelImpl.ResponseListener {
    public ResponseCallback view;
    public ContestModel model = new ContestModelImpl(this);

    public PostRequest(ResponseCallback view) {
        this.view = view;
    }

    public void send(String token, String json, int mode) {
        addDisposable(model.loadData(token, json, mode));
    }

    @Override
    public void onResult(ResponseBean bean) {
        view.onResponse(bean);
    }
}
