/*
 * Static facade for showing toasts. init stores the Application, then installs a style handler
 * that registers with it and an adapter bound to that handler, falling back to defaults when
 * either is null. show drops empty text and text the interceptor rejects, then passes the rest to
 * the style. init must run before show or setAdapter, because both use the static style.
 */
package unnamed;

import android.app.Application;

public final class Toaster {
    public static Application application;
    public static ToastHandler style;
    public static ToastAdapter<?> adapter;
    public static ToastInterceptor duplicateChecker;
    public static Boolean debugFlag;

    public static void init(final Application context) {
        // Passes the adapter already stored in the static field, which is null on a first call and
        // so yields the default adapter.
        initWithAdapter(context, adapter);
    }

    public static void initWithAdapter(final Application context, final ToastAdapter<?> adapter) {
        init(context, null, adapter);
    }

    /**
     * Toaster init
     *
     * @param context the application
     * @param style   toast handler, or null for the default one
     * @param adapter toast adapter, or null for the default one
     */
    public static void init(final Application context, final ToastHandler style, final ToastAdapter<?> adapter) {
        // The application must be stored first, because setStyle registers the new style with it.
        application = context;
        setStyle(style == null ? new DefaultToastHandler() : style);
        // The adapter is set after the style because setAdapter binds it to the current style.
        setAdapter(adapter == null ? new ToastViewFactory() : adapter);
    }

    public static void show(final CharSequence text) {
        show(text, 0L);
    }

    public static boolean isDebug() {
        if (debugFlag == null) {
            // 0x00000002 is ApplicationInfo.FLAG_DEBUGGABLE; the result is computed once and
            // cached in debugFlag.
            boolean debuggable = (application.getApplicationInfo().flags & 0x00000002) != 0;
            debugFlag = Boolean.valueOf(debuggable);
        }
        return debugFlag.booleanValue();
    }

    public static void setStyle(final ToastHandler style) {
        Toaster.style = style;
        style.register(application);
    }

    public static void setAdapter(final ToastAdapter<?> adapter) {
        Toaster.adapter = adapter;
        style.bindAdapter(adapter);
    }

    public static void show(final CharSequence text,
            final long duration) {
        if (text == null || text.length() == 0) {
            return;
        }
        // The default interceptor is created on first show unless one was assigned earlier.
        if (duplicateChecker == null) {
            duplicateChecker = new DefaultToastInterceptor();
        }
        if (duplicateChecker.intercept(text)) {
            return;
        }
        style.show(text, duration);
    }
}
