/*
 * Opens a private SharedPreferences file under the given name once, at construction. Callers then
 * read and write that store directly.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** A named SharedPreferences store. */
public class Session {
    public final SharedPreferences preferences;

    public Session(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
