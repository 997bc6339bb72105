/*
 * Room entity stored in table em_msg_type, keyed by id, with type unique across rows. Only rows
 * whose type equals the NOTIFICATION enum name get live data: the latest message and unread count
 * are read on each call from the notification store's summary. Every other type gets null and 0.
 */
package unnamed;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;

import com.mivilia.ylzc.MyApplication;

import java.io.Serializable;

@Entity(tableName = "em_msg_type",
        primaryKeys = "id",
        indices = {
                @Index(value = {"type"}, unique = true)
        })
public class MessageTypeEntity implements Serializable {

    public enum Kind {
        NOTIFICATION
    }

    public String name;
    public int id;
    public String type;


    @Ignore
    public Object getNotificationInfo() {
        if ((TextUtils.equals(type, Kind.NOTIFICATION.name()))) {
            NotificationMessage descriptor = null;
            // The summary may be null, and then the descriptor stays null.
            NotificationSummary info = NotificationStore.getInstance(MyApplication.getInstance()).getSummary();
            if (info != null) {
                descriptor = info.getLatestMessage();
            }
            return descriptor;
        }
        return null;
    }

    public int getUnreadCount() {
        int unreadCount = 0;
        // A null type or any type other than NOTIFICATION skips the lookup and returns 0.
        if ((TextUtils.equals(type, Kind.NOTIFICATION.name()))) {
            NotificationSummary info = NotificationStore.getInstance(MyApplication.getInstance()).getSummary();
            if (info != null) {
                unreadCount = info.getUnreadCount();
            }
        }
        return unreadCount;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
