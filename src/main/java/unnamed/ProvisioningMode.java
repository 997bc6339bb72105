/*
 * Protobuf-lite enum with wire numbers 1 and 2. forNumber and CONVERTER return null for any other
 * number, and verifier returns false for it, so parsers can treat such numbers as unrecognized.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum ProvisioningMode implements Internal.EnumLite {
    RADS(1), PROVISIONING(2);

    public final int number;

    private ProvisioningMode(int value) {
        this.number = value;
    }

    public static ProvisioningMode forNumber(int value) {
        switch (value) {
            case 1: return RADS;
            case 2: return PROVISIONING;
            default: return null;
        }
    }

    public static final Internal.EnumLiteMap<ProvisioningMode> CONVERTER = ProvisioningMode::forNumber;

    @Override
    public final int getNumber() {
        return number;
    }

    @Override
    public final String toString() {
        // Shows the class name, identity hash, number and name, rather than only the constant
        // name.
        return "<" + ProvisioningMode.class.getName() + '@' +
                Integer.toHexString(System.identityHashCode(this)) +
                " number=" + number +
                " name=" + name() + '>';
    }


    public static Internal.EnumVerifier verifier() {
        return number -> forNumber(number) != null;
    }
}
