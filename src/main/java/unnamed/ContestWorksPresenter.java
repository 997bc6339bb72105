/*
 * Asks ContestModelImpl for one page of a contest's works; the model, made with this object as its
 * listener, reports through onRowResult, which hands the page to the view.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.university.ContestMyWorksListBean;

import java.util.List;

/** Loads one page of the works of a contest for its screen. */
public class ContestWorksPresenter extends BasePresenter implements ContestModelImpl.MyWorksListListener {
    public ContestWorksView view;
    public ContestModel model = new ContestModelImpl(this);

    public ContestWorksPresenter(ContestWorksView view) {
        this.view = view;
    }

    public void getMyWorks(String token, String contestId, int pageSize, int pageNum) {
        // contestId goes to the model as eventId; per ContestModel, an empty id lists the user's
        // own works instead of a contest's.
        addDisposable(model.loadMyWorksList(token, contestId, pageSize, pageNum));
    }

    @Override
    public void onRowResult(ResponseRowBean<List<ContestMyWorksListBean>> bean) {
        view.onMyWorksList(bean);
    }
}
