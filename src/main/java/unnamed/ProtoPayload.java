/*
 * Protobuf-lite enum with a single constant. forNumber maps 0 to it and any other number to null,
 * and the verifier accepts a number only when forNumber finds a constant.
 */
package unnamed;

import com.google.protobuf.Internal;

/** SearchCriterion's match type; only the unknown type is named here. */
public enum ProtoPayload implements Internal.EnumLite {
    UNKNOWN_MATCH_TYPE(0);

    private final int number;

    ProtoPayload(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    public static ProtoPayload forNumber(int number) {
        return number == 0 ? UNKNOWN_MATCH_TYPE : null;
    }

    public static Internal.EnumVerifier verifier() {
        return number -> forNumber(number) != null;
    }
}
