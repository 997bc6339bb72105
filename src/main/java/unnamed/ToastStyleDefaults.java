/*
 * Each method ignores the adapter it is given and returns a fixed value, so a toast placed from
 * these defaults sits centred with zero offsets and zero margins.
 */
package unnamed;

import android.view.Gravity;

/** Default placement of a toast: centred, no offset, no margin. */
public final class ToastStyleDefaults {

    public static int getGravity(ToastAdapter<?> style) {
        return Gravity.CENTER;
    }

    public static int getXOffset(ToastAdapter<?> style) {
        return 0;
    }

    public static int getYOffset(ToastAdapter<?> style) {
        return 0;
    }

    public static float getHorizontalMargin(ToastAdapter<?> style) {
        return 0f;
    }

    public static float getVerticalMargin(ToastAdapter<?> style) {
        return 0f;
    }
}
