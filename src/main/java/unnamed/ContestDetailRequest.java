/*
 * Asks ContestModelImpl for one work's details; the model, made with this object as its listener,
 * calls onResult, which hands the response to the view.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.university.ContestMyWorksDetailsBean;

/** Loads one contest work (eventWork/{id}), e.g. to edit it. */
public class ContestDetailRequest extends BasePresenter implements ContestModelImpl.MyWorksDetailsListener {
    public ContestWorksCallback view;
    /**
     * Built in the field initializer, before the constructor sets view; the model needs only this
     * listener.
     */
    public ContestModel model = new ContestModelImpl(this);

    public ContestDetailRequest(ContestWorksCallback view) {
        this.view = view;
    }

    public void send(String token, String worksId) {
        // The request's disposable goes to BasePresenter through addDisposable.
        addDisposable(model.loadMyWorksDetails(token, worksId));
    }

    @Override
    public void onResult(ResponseBean<ContestMyWorksDetailsBean> bean) {
        view.onDetailResult(bean);
    }
}
