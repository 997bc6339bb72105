package unnamed;

/** A message that CachePageList lists; none of its fields is read here. */
public final class CacheItem extends ProtoMessage<CacheItem, CacheItem.Builder> {
    private static final CacheItem DEFAULT_INSTANCE = new CacheItem();

    static {
        registerDefaultInstance(CacheItem.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 4:
                return new CacheItem();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends AbstractMessageBuilder<CacheItem, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
