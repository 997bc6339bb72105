package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.up.PlayCancelAppointmentInfo;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A reservation of an activity: type 0 makes one from the reservation JSON (activity, time,
 * number of people, remark); any other type cancels the one that cancelInfo names, with its reason.
 */
public class AppointmentRequest {
    public AppointmentCallback callback;

    public AppointmentRequest(AppointmentCallback callback) {
        this.callback = callback;
    }

    public CompositeDisposable execute(String token, PlayCancelAppointmentInfo cancelInfo, int type, String reservationJson) {
        ApiCall<ResponseBean> call = type == 0
                ? ApiRequests.postJsonBody(ApiConfig.BASE_URL + "activityReservation", token, reservationJson)
                : ApiRequests.cancelPlayAppointment(ApiConfig.BASE_URL + "activityReservation/cancel", token, cancelInfo);
        return RequestRunner.bean(call, callback::onAppointmentResult);
    }
}
