/*
 * Runnable that prepares a stored event with service.prepareEvent, initializes TraceHelper, then
 * logs it through service.logEvent or the static fallback, depending on a feature flag in the
 * service environment's config.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzp;

public final class ServiceUploadTask implements Runnable {
    public ServiceUploadTask(MeasurementService serviceImpl, zzas event, zzp appMetadata) {
        this.service=serviceImpl;
        this.event=event;
        this.appMetadata=appMetadata;
    }
    public final MeasurementService service;
    public final zzas event;
    public final zzp appMetadata;

    @Override
    public final void run() {
        // Preparation comes before the flag check, so both branches log the prepared event and
        // never the original one.
        zzas processedEvent = service.prepareEvent(event, appMetadata);
        TraceHelper.initialize();
        if (MeasurementService.getEnvironment(service).getConfig().isFlagEnabled(null, FeatureFlags.EVENT_HANDLING_FLAG)) {
            service.logEvent(processedEvent, appMetadata);
        } else {
            MeasurementService.logEventFallback(service, processedEvent, appMetadata);
        }

    }
}
