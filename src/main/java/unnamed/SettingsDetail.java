package unnamed;

/** The detail message that NotificationSettings holds; none of its fields is read here. */
public final class SettingsDetail extends ProtoMessage<SettingsDetail, SettingsDetail.Builder> {
    private static final SettingsDetail DEFAULT_INSTANCE = new SettingsDetail();

    static {
        registerDefaultInstance(SettingsDetail.class, DEFAULT_INSTANCE);
    }

    public static SettingsDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 4:
                return new SettingsDetail();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends AbstractMessageBuilder<SettingsDetail, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
