package unnamed;

import com.mivilia.ylzc.bean.news.up.PlayCancelAppointmentInfo;
import io.reactivex.disposables.CompositeDisposable;

/** Cancels an activity reservation with its reason from the bookings list: AppointmentRequest under that list's name. */
public class SubmitCancelRequest extends AppointmentRequest {

    public SubmitCancelRequest(SubmitCancelCallback callback) {
        super(callback);
    }

    public CompositeDisposable request(String token, PlayCancelAppointmentInfo cancelInfo, int type, String reservationJson) {
        return execute(token, cancelInfo, type, reservationJson);
    }
}
