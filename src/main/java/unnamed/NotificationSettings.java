/*
 * Message class for notification settings, following the protobuf-lite pattern. One shared default
 * instance is created and registered when the class loads. The message runtime then calls
 * dynamicMethod with an operation code to get new instances, builders, that default or the message
 * info. Field presence is tracked as bits in bitField0. The static setLabel writes both the label
 * and its presence bit.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationSettings extends ProtoMessage<NotificationSettings, NotificationSettingsBuilder> implements MessageLiteOrBuilder {
    private static final NotificationSettings DEFAULT_INSTANCE;
    /**
     * Presence flags: bit 2 marks the label as set and is read by hasLabel, and bit 32 is read by
     * hasExtra.
     */
    private int bitField0;
    private int count;
    private SettingsDetail detail;
    private boolean enabled;
    private boolean visible;
    /**
     * Starts empty rather than null, so getLabel returns "" on a fresh message.
     */
    private String label = "";
    private boolean locked;

    // Operation codes are dispatched by the message runtime
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes 4, 5 and 6 return a new empty message, a new builder and the shared default. Code
        // 1 returns the byte 1, and code 3 builds message info from the default instance. Any
        // other code returns null.
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 4:
                return new NotificationSettings();
            case 5:
                return new NotificationSettingsBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static NotificationSettingsBuilder newBuilder() {
        // The builder comes from the default instance, so it starts with every field at its
        // default.
        return (NotificationSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        // Registers the default against the class so the runtime can look it up by type before any
        // instance is built.
        NotificationSettings defaultInstance = new NotificationSettings();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(NotificationSettings.class, defaultInstance);
    }

    public static NotificationSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLabel(NotificationSettings notificationSettings, String str) {
        // The presence bit is set before the value is stored, so hasLabel becomes true even when
        // str is empty.
        notificationSettings.bitField0 |= 2;
        notificationSettings.label = str;
    }

    public final SettingsDetail getDetail() {
        SettingsDetail settingsDetail = this.detail;
        // An unset detail reads as the default SettingsDetail, never as null.
        return settingsDetail == null ? SettingsDetail.getDefaultInstance() : settingsDetail;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean hasExtra() {
        return (this.bitField0 & 32) != 0;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 2) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getLabel() {
        return this.label;
    }
}
