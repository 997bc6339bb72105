/*
 * Resolver that first looks the key up in an override map and otherwise defers to the parent's
 * resolve. A null map always defers.
 */
package unnamed;

import java.util.Map;

public class MappedResolver extends Resolver {
   public Map<String, ParseObjects> overrides;

   public MappedResolver(Map<String, ParseObjects> overrides) {
      this.overrides = overrides;
   }

   @Override
   public ParseObjects resolve(String name, String key) {
      Map<String, ParseObjects> map = this.overrides;
      // Uses containsKey rather than a null check, so a key mapped to null returns null instead of
      // falling back.
      return map != null && map.containsKey(key)?this.overrides.get(key):super.resolve(name, key);
   }
}
