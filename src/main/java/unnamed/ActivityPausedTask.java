/*
 * Carries an activity-paused event to the analytics client's service, keeping the observer and
 * activity until execute runs.
 */
package unnamed;

import android.app.Activity;

/** Tells the analytics client that an activity was paused. */
public final class ActivityPausedTask extends ClientTask {
    public final ActivityLifecycleObserver observer;
    public final Activity activity;

    public ActivityPausedTask(ActivityLifecycleObserver observer, Activity activity) {
        super(observer.client, true);
        this.observer = observer;
        this.activity = activity;
    }

    @Override
    public void execute() {
        // Time in front is added only if a resume stamp exists (resumedAt above zero), which is
        // then cleared, so a second pause adds nothing.
        AnalyticsClient.getService(observer.client).onActivityPaused(activity);
    }
}
