/*
 * Both priority setters have empty bodies, so calling them changes nothing.
 */
package unnamed;

public class ThreadPriorities {
   public static void setHighPriority(int priority) {
   }

   public static void setLowPriority(int priority) {
   }
}
