/*
 * Holds chat notices in memory in one shared instance: save appends, and getSummary scans the list
 * to count unread notices and pairs that count with the last one appended. Both synchronize on the
 * instance, so a summary never sees a list mid-append.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat notices kept while the app runs, newest last.
 */
public class NotificationStore {
    private static NotificationStore instance;
    private final List<NotificationMessage> messages = new ArrayList<>();

    /**
     * context is unused; the instance is made on the first call.
     */
    public static synchronized NotificationStore getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationStore();
        }
        return instance;
    }

    public synchronized void save(NotificationMessage message) {
        messages.add(message);
    }

    /** Null while no notice is stored. */
    public synchronized NotificationSummary getSummary() {
        if (messages.isEmpty()) {
            return null;
        }
        int unread = 0;
        for (NotificationMessage message : messages) {
            if (message.unread) {
                unread++;
            }
        }
        // For example, three stored notices with two unread give the third notice and a count of
        // 2.
        return new NotificationSummary(messages.get(messages.size() - 1), unread);
    }
}
