/*
 * Reports true for a number exactly when y42.a returns non-null.
 */
package unnamed;

public final class IdValidator implements mh2 {
    public static final mh2 INSTANCE = new IdValidator();

    @Override
    public final boolean a(int number) {
        return y42.a(number) != null;
    }
}
