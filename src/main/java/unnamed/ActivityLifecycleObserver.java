/*
 * Forwards each Android activity lifecycle callback to the shared AnalyticsClient by wrapping this
 * observer, the activity and any bundle in a task object and enqueueing it. Every callback except
 * the save-state one returns right after enqueueing. The save-state callback instead waits briefly
 * for the queued task to hand back a bundle, then merges that bundle into the state the system is
 * saving.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    /**
     * Every callback enqueues its task on this one client, so events from all activities share its
     * queue.
     */
    public final AnalyticsClient client;

    public ActivityLifecycleObserver(AnalyticsClient client) {
        this.client = client;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        AnalyticsClient.enqueue(this.client, new ActivityCreatedTask(this, bundle, activity));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        AnalyticsClient.enqueue(this.client, new ActivityStartedTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        AnalyticsClient.enqueue(this.client, new ActivityResumedTask(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        AnalyticsClient.enqueue(this.client, new ActivityPausedTask(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        AnalyticsClient.enqueue(this.client, new ActivityStoppedTask(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // The queued task fills this receiver; await(50L) waits for that with a limit of 50, and a
        // null result leaves the outgoing bundle untouched.
        BundleReceiver holder = new BundleReceiver();
        AnalyticsClient.enqueue(this.client, new ActivitySaveStateTask(this, activity, holder));
        Bundle savedState = holder.await(50L);
        if (savedState != null) {
            // putAll copies the returned entries into the system's bundle, overwriting any keys
            // that are already present.
            bundle.putAll(savedState);
        }

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        AnalyticsClient.enqueue(this.client, new ActivityDestroyedTask(this, activity));
    }
}
