package unnamed;

import android.app.Activity;

/** Tells the analytics client that an activity was started. */
public final class ActivityStartedTask implements Runnable {
    public final ActivityLifecycleObserver observer;
    public final Activity activity;

    public ActivityStartedTask(ActivityLifecycleObserver observer, Activity activity) {
        this.observer = observer;
        this.activity = activity;
    }

    @Override
    public void run() {
        AnalyticsClient.getService(observer.client).onActivityStarted(activity);
    }
}
