/*
 * Logging helpers that prefix each tag, so that tag "Uploader" becomes
 * "TransportRuntime.Uploader". The debug and warning methods also run String.format, so a bad
 * pattern throws IllegalFormatException, while error and info only build the tag.
 */
package unnamed;

public final class TransportLog {

    public static String getTag(String tag) {
        return "TransportRuntime." + tag;
    }

    public static void debug(String tag, String format, Object arg) {
        getTag(tag);
        String.format(format, arg);
    }

    public static void debug(String tag, String format, Object... args) {
        getTag(tag);
        String.format(format, args);
    }


    public static void error(String tag, String msg, Throwable e) {
        getTag(tag);
    }


    public static void info(String tag, String msg) {
        getTag(tag);
    }

    public static void warning(String tag, String format, Object arg) {
        getTag(tag);
        String.format(format, arg);
    }
}
