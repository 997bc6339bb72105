package unnamed;

/** Shows a short message through Toaster; the other names show it the same way. */
public final class ToastUtils {

    public static void show(CharSequence text) {
        Toaster.show(text);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showShort(CharSequence text) {
        show(text);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }

    public static void showSuccess(CharSequence text) {
        show(text);
    }
}
