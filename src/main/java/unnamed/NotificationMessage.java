package unnamed;

/**
 * A chat notice (such as an invitation) that the notifications entry of MessageTypeEntity sums up.
 */
public class NotificationMessage {
    public boolean unread = true;
}
