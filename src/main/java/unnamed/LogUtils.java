/*
 * Static helpers that build a log line from a message and alternating key/value arguments, with a
 * global DEBUG switch.
 */
package unnamed;

public class LogUtils {
    public static boolean DEBUG = false;

    public static String format(String msg, Object... args) {
        // Returns early only when both are null; a null message on its own is replaced by a dash.
        if (msg == null && args == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        sb.append(String.format("", msg == null ? "-" : msg));

        if (args != null) {
            int len = args.length;

            // args are read as key/value pairs; a trailing odd item is appended as is
            for(int i = 0; i < args.length - 1; i += 2) {
                sb.append(formatPair(args[i], args[i + 1]));
                // A comma follows every pair except one that ends the arguments: with 4 args, a
                // comma comes only after the first pair; with 5 args, commas come after both
                // pairs, which separates the trailing item.
                if (i < len - 2) {
                    sb.append(",");
                }
            }

            if (len % 2 == 1) {
                sb.append(args[len - 1]);
            }
        }

        String message = sb.toString();
        return message;
    }

    public static void debugLog(String msg, Object... args) {
        if (DEBUG) {
            format(msg, args);
        }
    }

    public static String formatPair(Object arg1, Object arg2) {
        // Null arguments are replaced before formatting, so String.format never receives null
        // here.
        Object first = arg1 != null ? arg1 : "";
        Object second = arg2 != null ? arg2 : "";
        return String.format("", first, second);
    }
}
