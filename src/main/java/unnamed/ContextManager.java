package unnamed;

import android.content.Context;

/** Holds the application context for the one InstanceHolder that makes it. */
public class ContextManager {
    public final Context context;

    public ContextManager(Context context) {
        this.context = context;
    }
}
