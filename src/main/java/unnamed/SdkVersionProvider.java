/*
 * Singleton supplier whose get returns Platform.getSdkVersion() on each call.
 */
package unnamed;

public final class SdkVersionProvider implements ValueSupplier3 {
   public static final ValueSupplier3 INSTANCE = new SdkVersionProvider();

   @Override
   public final Object get() {
      MetadataKey<Long> flag = FeatureFlags.sdkVersion;
      return Platform.getSdkVersion();
   }
}
