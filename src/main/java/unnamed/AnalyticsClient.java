package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's client (its measurement service can't be had): follows the
 * app's screens on this device. Tasks run one after another on the client's own thread.
 */
public final class AnalyticsClient {
    public final TaskScheduler scheduler = new TaskScheduler(this, "analytics");
    public final Service service = new Service();

    public static void enqueue(AnalyticsClient client, ClientTask task) {
        client.scheduler.execute(task);
    }

    public static Service getService(AnalyticsClient client) {
        return client.service;
    }

    public Logger getLog() {
        return new Logger(Log.INFO);
    }

    /** The client's log, to Android's log at one priority. */
    public static final class Logger {
        public final int priority;

        public Logger(int priority) {
            this.priority = priority;
        }

        public Logger error() {
            return new Logger(Log.ERROR);
        }

        public void log(String message, Throwable error) {
            Log.println(priority, "Analytics", message + '\n' + Log.getStackTraceString(error));
        }
    }

    /** What the client knows: the screen in front, how often each screen showed, time in front. */
    public static final class Service {
        public static final String KEY_SCREEN = "analytics_screen";
        public final Map<String, Integer> screenViews = new HashMap<>();
        public String currentScreen;
        public int liveActivities;
        public int startedActivities;
        public long resumedAt;
        public long engagementMs;
        public boolean collectionEnabled = true;

        public synchronized void onActivityCreated(Activity activity, Bundle savedState) {
            liveActivities++;
            if (savedState != null && savedState.getString(KEY_SCREEN) != null) {
                currentScreen = savedState.getString(KEY_SCREEN);
            }
        }

        public synchronized void onActivityStarted(Activity activity) {
            startedActivities++;
        }

        public synchronized void onActivityResumed(Activity activity) {
            currentScreen = activity.getClass().getSimpleName();
            if (!collectionEnabled) {
                return;
            }
            Integer views = screenViews.get(currentScreen);
            screenViews.put(currentScreen, views == null ? 1 : views + 1);
            resumedAt = System.currentTimeMillis();
        }

        public synchronized void onActivityPaused(Activity activity) {
            if (resumedAt > 0) {
                engagementMs += System.currentTimeMillis() - resumedAt;
                resumedAt = 0;
            }
        }

        public synchronized void onActivityStopped(Activity activity) {
            startedActivities--;
        }

        public synchronized void onActivitySaveInstanceState(Activity activity, BundleReceiver receiver) {
            Bundle state = new Bundle();
            state.putString(KEY_SCREEN, activity.getClass().getSimpleName());
            receiver.deliver(state);
        }

        public synchronized void onActivityDestroyed(Activity activity) {
            liveActivities--;
        }

        /** Off: screen views and time in front are no longer counted, and what was counted is dropped. */
        public synchronized void setDataCollectionEnabled(boolean enabled) {
            collectionEnabled = enabled;
            if (!enabled) {
                screenViews.clear();
                engagementMs = 0;
                resumedAt = 0;
            }
        }

        /** name: one property, or null for all; includeInternal adds the time in front. */
        public synchronized void getUserProperties(String appId, String name, boolean includeInternal, BundleReceiver receiver) {
            Bundle all = new Bundle();
            all.putString("current_screen", currentScreen);
            for (Map.Entry<String, Integer> e : screenViews.entrySet()) {
                all.putInt("screen_views_" + e.getKey(), e.getValue());
            }
            if (includeInternal) {
                all.putLong("engagement_ms", engagementMs);
            }
            if (name != null) {
                all.keySet().retainAll(Collections.singleton(name));
            }
            receiver.deliver(all);
        }
    }
}
