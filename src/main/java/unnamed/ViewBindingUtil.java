/*
 * Gives the generated view binders one place to call ButterKnife's lookup helpers. Three methods
 * pass straight to Utils, and the rest are second names that call those three with the same
 * arguments, so each name fails exactly as its target does.
 */
package unnamed;

import android.view.View;

import butterknife.internal.Utils;

/** The generated view binders' lookups, handed on to ButterKnife's Utils (a final class). */
public final class ViewBindingUtil {

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    /**
     * A plain find still goes through the required lookup, so a missing view is handled as it is
     * for a required one.
     */
    public static View findView(View source, int id, String who) {
        return findRequiredView(source, id, who);
    }

    public static <T> T findTypedView(View source, int id, String who, Class<T> cls) {
        return findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T castRequiredView(View view, int id, String who, Class<T> cls) {
        return castView(view, id, who, cls);
    }
}
