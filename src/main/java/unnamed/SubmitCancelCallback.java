package unnamed;

/** Hears the answer to cancelling an activity reservation from the bookings list (AppointmentCallback there). */
public interface SubmitCancelCallback extends AppointmentCallback {
}
