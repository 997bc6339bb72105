package unnamed;

/** Where the picker's camera shot goes: a public or private file, shared through this FileProvider authority. */
public class CaptureConfig {
    public final boolean isPublic;
    public final String authority;

    public CaptureConfig(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
