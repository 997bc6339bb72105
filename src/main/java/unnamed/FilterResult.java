package unnamed;

/** Why the picker refuses an item: the message it shows. A filter returns null to accept. */
public class FilterResult {
    public final String message;

    public FilterResult(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
