package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.university.ContestMyWorksDetailsBean;

/** Loads one contest work through ContestModelImpl and hands it, or the failure's code and message, to the screen. */
public class ContestMyWorksDetailsPresenter extends BasePresenter implements ContestModelImpl.MyWorksDetailsListener {
    public final ContestModelImpl model = new ContestModelImpl(this);
    public final ContestMyWorksDetailsPresenterView view;

    public ContestMyWorksDetailsPresenter(ContestMyWorksDetailsPresenterView view) {
        this.view = view;
    }

    public void getWorksDetails(String token, String worksId) {
        disposables.add(model.loadMyWorksDetails(token, worksId));
    }

    @Override
    public void onResult(ResponseBean<ContestMyWorksDetailsBean> responseBean) {
        view.onWorksDetail(responseBean);
    }
}
