/*
 * Asks ContestModelImpl for one contest; the model, made with this object as its listener, calls
 * onResult, which hands the response to the view.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.university.ContestDetailsBean;

/** Loads one contest (event/{id}) for its screen. */
public class ContestDetailsPresenter extends BasePresenter implements ContestModelImpl.ContestDetailsListener {
    public ContestDetailsView view;
    /**
     * Built in the field initializer, before the constructor sets view; the model needs only this
     * listener.
     */
    public ContestModel model = new ContestModelImpl(this);

    public ContestDetailsPresenter(ContestDetailsView view) {
        this.view = view;
    }

    public void getContestDetails(String token, String contestId) {
        // The request's disposable goes to BasePresenter through addDisposable.
        addDisposable(model.loadContestDetails(token, contestId));
    }

    @Override
    public void onResult(ResponseBean<ContestDetailsBean> bean) {
        view.onContestDetails(bean);
    }
}
