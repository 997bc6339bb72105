/*
 * Sends one event to EventService over a connection obtained from it, logging a warning and
 * dropping the event when no connection is available.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzp;

public final class EventUploadTask implements Runnable {
    public final boolean withEventParams;
    public final zzas event;
    public final zzp appInfo;
    public final String packageName;
    public final EventService service;

    public EventUploadTask(EventService service, boolean byNetICON, zzp appInfo, boolean withEventParams, zzas event, String packageName) {
        this.service = service;
        this.appInfo = appInfo;
        this.withEventParams = withEventParams;
        this.event = event;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        ServiceProxy connection = EventService.getConnection(service);

        // Without a connection the event is dropped here, not retried.
        if (connection == null) {
            this.service.app.getLogger().warning().log("Discarding data. Failed to send event to service");
            return;
        }

        Checks.checkNotNull(this.appInfo);

        // When withEventParams is true, null is passed in place of event.
        this.service.uploadEvent(connection, (this.withEventParams ? null : this.event), this.appInfo);

        // Release comes after the upload, so the connection is held for the whole uploadEvent
        // call.
        EventService.releaseConnection(service);
    }
}
