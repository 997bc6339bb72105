/*
 * Carries an activity-created event to the analytics client's service: the constructor keeps the
 * observer, saved-state bundle and activity so that execute can hand them on whenever the task is
 * run.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** Tells the analytics client that an activity was created. */
public final class ActivityCreatedTask extends ClientTask {
    public final ActivityLifecycleObserver observer;
    public final Bundle bundle;
    public final Activity activity;

    public ActivityCreatedTask(ActivityLifecycleObserver observer, Bundle bundle, Activity activity) {
        super(observer.client, true);
        this.observer = observer;
        this.bundle = bundle;
        this.activity = activity;
    }

    @Override
    public void execute() {
        // The service counts one more live activity and, only when bundle holds a screen name
        // under its key, restores the current screen from it; a null bundle just counts.
        AnalyticsClient.getService(observer.client).onActivityCreated(activity, bundle);
    }
}
