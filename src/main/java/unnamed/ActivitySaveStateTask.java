package unnamed;

import android.app.Activity;

/** Tells the analytics client that an activity is saving its state; the analytics state goes to receiver. */
public final class ActivitySaveStateTask implements Runnable {
    public final ActivityLifecycleObserver observer;
    public final Activity activity;
    public final BundleReceiver receiver;

    public ActivitySaveStateTask(ActivityLifecycleObserver observer, Activity activity, BundleReceiver receiver) {
        this.observer = observer;
        this.activity = activity;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        AnalyticsClient.getService(observer.client).onActivitySaveInstanceState(activity, receiver);
    }
}
