/*
 * Singleton supplier returning Platform.longValue narrowed to an Integer; the cast keeps only the
 * low 32 bits, so 2^32 + 5 becomes 5.
 */
package unnamed;

public final class PlatformIntSupplier implements ValueSupplier3 {
    public static final ValueSupplier3 INSTANCE = new PlatformIntSupplier();

    @Override
    public final Object get() {
        MetadataKey<Long> metadataKey = FeatureFlags.LONG_FLAG;
        return Integer.valueOf((int) Platform.longValue());
    }
}
