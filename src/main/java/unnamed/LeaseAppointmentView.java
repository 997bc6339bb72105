package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.LeaseOrderBean;

/** Hears the lease order that a booking made, to be paid next. */
public interface LeaseAppointmentView {
    void onCreateAppointment(ResponseBean<LeaseOrderBean> baseBean);
}
