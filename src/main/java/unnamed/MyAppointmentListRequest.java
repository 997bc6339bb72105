package unnamed;

/**
 * One page of the signed-in user's bookings (activity reservations and lease orders, newest first);
 * category ACTIVITY or VENUE_LEASING narrows it, null lists both.
 */
public class MyAppointmentListRequest extends BasePresenter {
    public final MyPlayListCallback callback;

    public MyAppointmentListRequest(MyPlayListCallback callback) {
        this.callback = callback;
    }

    public void request(String token, String category, int pageSize, int pageNum) {
        addDisposable(RequestRunner.rows(ApiRequests.getMyPlayAndLeaseList(ApiConfig.BASE_URL, token, category, pageSize, pageNum),
                callback::onMyPlayListLoaded));
    }
}
