package unnamed;

/** Hears the answer to cancelling a lease order from the bookings list (CancelLeaseOrderCallback there). */
public interface CancelAppointmentCallback extends CancelLeaseOrderCallback {
}
