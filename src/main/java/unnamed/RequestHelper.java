package unnamed;

/** The one shared helper of remote requests. */
public final class RequestHelper {
    public static final RequestHelper INSTANCE = new RequestHelper();

    public static RequestHelper getInstance() {
        return INSTANCE;
    }
}
