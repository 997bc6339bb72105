/*
 * Shared supplier whose getValue returns whatever FlagStore.readValue yields; callers use
 * INSTANCE.
 */
package unnamed;

public final class ValueSupplier2 implements ValueSupplier3 {

  public static final ValueSupplier3 INSTANCE = new ValueSupplier2();

  @Override
  public final Object getValue() {

    MetadataKey<Long> key = FeatureFlags.LONG_FLAG;
    return FlagStore.readValue();
  }
}
