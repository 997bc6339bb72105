/*
 * Shared supplier whose getValue returns whatever FlagSource.readValue yields; callers use
 * INSTANCE.
 */
package unnamed;

public final class ValueSupplier implements ValueSupplier3 {

  public static final ValueSupplier3 INSTANCE = new ValueSupplier();

  @Override
  public final Object getValue() {
    MetadataKey<Long> key = FeatureFlags.LONG_FLAG;
    return FlagSource.readValue();
  }
}
