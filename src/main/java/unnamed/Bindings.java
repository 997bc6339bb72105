/*
 * Calling the empty init loads the class, which runs the static block that reads Unbinder.EMPTY.
 */
package unnamed;

import butterknife.Unbinder;

public final class Bindings {
   static {
      Unbinder unbinder = Unbinder.EMPTY;
   }

   public static void init() {
   }
}
