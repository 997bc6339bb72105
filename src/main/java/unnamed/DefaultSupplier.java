/*
 * Singleton supplier whose get delegates to DefaultValueSource.get and returns that value as an
 * Object.
 */
package unnamed;

public final class DefaultSupplier implements ValueSupplier3 {
    public static final ValueSupplier3 INSTANCE = new DefaultSupplier();

    @Override
    public final Object get() {
        MetadataKey<Long> metadataKey = FeatureFlags.LONG_FLAG;
        return DefaultValueSource.get();
    }
}
