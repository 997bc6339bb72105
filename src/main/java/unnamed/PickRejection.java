package unnamed;

/** The upload screen's name for the picker's FilterResult. */
public class PickRejection extends FilterResult {

    public PickRejection(String message) {
        super(message);
    }
}
