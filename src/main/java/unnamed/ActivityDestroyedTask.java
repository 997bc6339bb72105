package unnamed;

import android.app.Activity;

/** Tells the analytics client that an activity was destroyed. */
public final class ActivityDestroyedTask implements Runnable {
    public final ActivityLifecycleObserver observer;
    public final Activity activity;

    public ActivityDestroyedTask(ActivityLifecycleObserver observer, Activity activity) {
        this.observer = observer;
        this.activity = activity;
    }

    @Override
    public void run() {
        AnalyticsClient.getService(observer.client).onActivityDestroyed(activity);
    }
}
