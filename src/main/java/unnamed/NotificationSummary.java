package unnamed;

/**
 * The newest stored chat notice and the number of unread ones (NotificationStore).
 */
public class NotificationSummary {
    private final NotificationMessage latestMessage;
    private final int unreadCount;

    public NotificationSummary(NotificationMessage latestMessage, int unreadCount) {
        this.latestMessage = latestMessage;
        this.unreadCount = unreadCount;
    }

    public NotificationMessage getLatestMessage() {
        return latestMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
