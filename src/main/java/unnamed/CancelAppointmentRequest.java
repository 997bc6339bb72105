package unnamed;

/** Cancels a lease order from the bookings list: CancelLeaseOrderRequest (venueLeasingOrder/cancel) under that list's name. */
public class CancelAppointmentRequest extends CancelLeaseOrderRequest {

    public CancelAppointmentRequest(CancelAppointmentCallback callback) {
        super(callback);
    }
}
