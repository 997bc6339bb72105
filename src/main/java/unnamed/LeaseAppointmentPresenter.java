package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.LeaseOrderBean;

/** Books a venue (the appointment JSON: venue and start and end times) and hands the new order to the screen. */
public class LeaseAppointmentPresenter extends BasePresenter implements LeaseModelImpl.OrderListener {
    public LeaseModel model = new LeaseModelImpl(this);
    public LeaseAppointmentView view;

    public LeaseAppointmentPresenter(LeaseAppointmentView view) {
        this.view = view;
    }

    public void createAppointment(String auth, String appointmentJson) {
        disposables.add(model.fetchLeaseOrder(auth, appointmentJson));
    }

    @Override
    public void onResult(ResponseBean<LeaseOrderBean> bean) {
        view.onCreateAppointment(bean);
    }
}
