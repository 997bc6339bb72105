/*
 * Forwards each of the seven Application activity callbacks, unchanged and one to one, to a single
 * ActivityLifecycleObserver built over this tracker's own new AnalyticsClient. Whatever timing or
 * threading the analytics gets is decided by that observer, not here.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** MyApplication's activity callbacks: each one is handed to the analytics client's observer. */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Each tracker creates a separate client, so two registered trackers would keep two separate
     * sets of counts and screen views.
     */
    public final ActivityLifecycleObserver observer = new ActivityLifecycleObserver(new AnalyticsClient());

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        observer.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        observer.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        observer.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        observer.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        observer.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        observer.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        observer.onActivityDestroyed(activity);
    }
}
