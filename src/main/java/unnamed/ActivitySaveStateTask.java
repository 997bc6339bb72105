package unnamed;

import android.app.Activity;

/** Tells the analytics client that an activity is saving its state; the analytics state goes to receiver. */
public final class ActivitySaveStateTask extends ClientTask {
    public final ActivityLifecycleObserver observer;
    public final Activity activity;
    public final BundleReceiver receiver;

    public ActivitySaveStateTask(ActivityLifecycleObserver observer, Activity activity, BundleReceiver receiver) {
        super(observer.client, true);
        this.observer = observer;
        this.activity = activity;
        this.receiver = receiver;
    }

    @Override
    public void execute() {
        AnalyticsClient.getService(observer.client).onActivitySaveInstanceState(activity, receiver);
    }
}
