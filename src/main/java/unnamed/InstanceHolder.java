/*
 * Keeps one lazily created ContextManager, shared through INSTANCE. Creation happens under a lock,
 * so concurrent first calls build only one manager. The first caller's context decides it, using
 * that context's application context when there is one, and later calls return the same manager
 * and ignore their context.
 */
package unnamed;

import android.content.Context;

public class InstanceHolder {
    public static InstanceHolder INSTANCE = new InstanceHolder();
    public ContextManager manager = null;

    public final ContextManager initManager(Context context) {
        synchronized (this) {
            if (manager == null) {
                Context appcontext;
                if (context.getApplicationContext() != null) {
                    appcontext = context.getApplicationContext();
                } else {
                    appcontext = context;
                }
                manager = new ContextManager(appcontext);
            }

            return manager;
        }
    }

    public static ContextManager getManager(Context context) {
        return INSTANCE.initManager(context);
    }

}
