package unnamed;

/** A request's result for BaseActivity.handleResource: its status, data, and on error the code and message. */
public class Resource<T> {
    public final Status status;
    public final T data;
    public final int code;
    public final String message;

    public Resource(Status status, T data, int code, String message) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }
}
