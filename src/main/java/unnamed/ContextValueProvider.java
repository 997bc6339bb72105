/*
 * Single-method contract that computes a string from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextValueProvider {
    String provide(Context context);
}
