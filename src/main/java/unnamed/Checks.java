/*
 * Each check returns its argument unchanged when it passes, so a call can wrap a value inline;
 * null and empty strings both fail checkNotEmpty.
 */
package unnamed;

/** Argument checks that fail fast with an exception. */
public final class Checks {

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
