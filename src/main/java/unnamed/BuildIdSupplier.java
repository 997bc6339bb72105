/*
 * Singleton supplier whose get delegates to BuildIdValueSource.get and returns that value as an
 * Object.
 */
package unnamed;

public final class BuildIdSupplier implements ValueSupplier3 {
    public static final ValueSupplier3 INSTANCE = new BuildIdSupplier();

    @Override
    public final Object get() {
        MetadataKey<Long> metadataKey = FeatureFlags.LONG_FLAG;
        return BuildIdValueSource.get();
    }
}
