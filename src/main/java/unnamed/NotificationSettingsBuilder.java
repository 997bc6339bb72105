package unnamed;

/** NotificationSettings's builder; the constructor's argument only marks the message's own call. */
public final class NotificationSettingsBuilder extends AbstractMessageBuilder<NotificationSettings, NotificationSettingsBuilder> {
    public NotificationSettingsBuilder(Object unused) {
        super(NotificationSettings.getDefaultInstance());
    }
}
