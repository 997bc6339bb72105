/*
 * Maps the protobuf enum's numbers to constants; only number 0 has one, so any other number is
 * unknown here.
 */
package unnamed;

import com.google.protobuf.Internal;

/** ComparisonFilter's comparison type; only the unknown type is named here. */
public enum ComparisonType implements Internal.EnumLite {
    UNKNOWN_COMPARISON_TYPE(0);

    private final int number;

    ComparisonType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    public static ComparisonType forNumber(int number) {
        // Any number but 0 gives null.
        return number == 0 ? UNKNOWN_COMPARISON_TYPE : null;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        // The verifier accepts a number only when forNumber finds a constant for it.
        return number -> forNumber(number) != null;
    }
}
