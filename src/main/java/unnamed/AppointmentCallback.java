package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

/** Hears the answer to a reservation of an activity (made or cancelled). */
public interface AppointmentCallback {
    void onAppointmentResult(ResponseBean bean);
}
