/*
 * Two global mutable switches, both off until code assigns them.
 */
package unnamed;

public class FeatureFlags2 {

  public static boolean verboseEnabled = false;
  public static boolean sampleEnabled = false;
}
