package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.LeaseDetailsBean;

/** Loads one venue through LeaseModelImpl and hands the bean, or the failure's code and message, to the screen. */
public class LeaseDetailsPresenter extends BasePresenter implements LeaseModelImpl.LeaseDetailsListener {
    public LeaseModel model = new LeaseModelImpl(this);
    public LeaseDetailsView view;

    public LeaseDetailsPresenter(LeaseDetailsView view) {
        this.view = view;
    }

    public void getLeaseDetails(String auth, String leaseId) {
        disposables.add(model.fetchLeaseDetails(auth, leaseId));
    }

    @Override
    public void onResult(ResponseBean<LeaseDetailsBean> bean) {
        view.onLeaseDetails(bean);
    }
}
