package unnamed;

import android.app.Activity;

/** Tells the analytics client that an activity was resumed. */
public final class ActivityResumedTask implements Runnable {
    public final ActivityLifecycleObserver observer;
    public final Activity activity;

    public ActivityResumedTask(ActivityLifecycleObserver observer, Activity activity) {
        this.observer = observer;
        this.activity = activity;
    }

    @Override
    public void run() {
        AnalyticsClient.getService(observer.client).onActivityResumed(activity);
    }
}
