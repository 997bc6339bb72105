package unnamed;

import android.app.Activity;

/** Tells the analytics client that an activity was paused. */
public final class ActivityPausedTask implements Runnable {
    public final ActivityLifecycleObserver observer;
    public final Activity activity;

    public ActivityPausedTask(ActivityLifecycleObserver observer, Activity activity) {
        this.observer = observer;
        this.activity = activity;
    }

    @Override
    public void run() {
        AnalyticsClient.getService(observer.client).onActivityPaused(activity);
    }
}
