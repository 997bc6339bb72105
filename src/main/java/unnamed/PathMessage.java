package unnamed;

/** The message that Builder fills: one string field, path. */
public final class PathMessage extends ProtoMessage<PathMessage, unnamed.Builder> {
    private static final PathMessage DEFAULT_INSTANCE = new PathMessage();
    private int bitField0_;
    private String path_ = "";

    static {
        registerDefaultInstance(PathMessage.class, DEFAULT_INSTANCE);
    }

    public static PathMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPath(PathMessage message, String path) {
        path.getClass();
        message.bitField0_ |= 1;
        message.path_ = path;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
                        new Object[]{"bitField0_", "path_"});
            case 4:
                return new PathMessage();
            case 5:
                return new unnamed.Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
