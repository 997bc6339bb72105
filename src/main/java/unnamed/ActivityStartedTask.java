/*
 * Carries an activity-started event to the analytics client's service, keeping the observer and
 * activity until execute runs.
 */
package unnamed;

import android.app.Activity;

/** Tells the analytics client that an activity was started. */
public final class ActivityStartedTask extends ClientTask {
    public final ActivityLifecycleObserver observer;
    public final Activity activity;

    public ActivityStartedTask(ActivityLifecycleObserver observer, Activity activity) {
        super(observer.client, true);
        this.observer = observer;
        this.activity = activity;
    }

    @Override
    public void execute() {
        // The service raises startedActivities by one; the matching stopped task lowers it again.
        AnalyticsClient.getService(observer.client).onActivityStarted(activity);
    }
}
