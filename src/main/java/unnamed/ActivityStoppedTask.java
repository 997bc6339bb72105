package unnamed;

import android.app.Activity;

/** Tells the analytics client that an activity was stopped. */
public final class ActivityStoppedTask implements Runnable {
    public final ActivityLifecycleObserver observer;
    public final Activity activity;

    public ActivityStoppedTask(ActivityLifecycleObserver observer, Activity activity) {
        this.observer = observer;
        this.activity = activity;
    }

    @Override
    public void run() {
        AnalyticsClient.getService(observer.client).onActivityStopped(activity);
    }
}
