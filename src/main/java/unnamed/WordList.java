/*
 * A fixed-size list of four name entries, so calls that add or remove entries throw.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class WordList {

  public static final List<String> NAMES =
      Arrays.asList("", "", "", "");
}
