package unnamed;

/** Whether the floating window of a call in progress may show over the app's screens. */
public class FloatingViewConfig {
    public static boolean enabled;

    public static void setEnabled(boolean enabled) {
        FloatingViewConfig.enabled = enabled;
    }
}
