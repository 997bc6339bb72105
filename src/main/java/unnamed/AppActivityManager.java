/*
 * Keeps a process-wide list of the activities that register themselves, guarded by the single
 * instance's lock. Activities must call addActivity and removeActivity on their own, since nothing
 * here listens to lifecycle events. finishAllActivities finishes every listed activity and empties
 * the list.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The open activities, in the order they were created, so that logout can close them all. */
public final class AppActivityManager {
    private static final AppActivityManager INSTANCE = new AppActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppActivityManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // Adding the same activity twice stores it twice, and each removeActivity takes out one
        // occurrence.
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public synchronized boolean hasActivity(Class<? extends Activity> type) {
        for (Activity activity : activities) {
            // Exact class match: an instance of a subclass of type does not count.
            if (activity.getClass() == type) {
                return true;
            }
        }
        return false;
    }

    public boolean containsActivity(Class<? extends Activity> type) {
        return hasActivity(type);
    }

    public synchronized void finishAllActivities() {
        // Loops over a copy so that a removeActivity reaching the list during the loop cannot
        // break the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once, so activities still finishing are dropped and a later removeActivity
        // for them finds nothing.
        activities.clear();
    }

    public void finishAll() {
        finishAllActivities();
    }
}
