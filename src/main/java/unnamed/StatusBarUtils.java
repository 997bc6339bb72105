/*
 * Two independent helpers. One sets an activity's window flags, and the other returns the status
 * bar height from DensityUtil.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** The screens draw under a transparent status bar with dark icons; headers grow by its height. */
public final class StatusBarUtils {

    public static void setStatusBarStyle(Activity activity) {
        Window window = activity.getWindow();
        // The window paints the status bar color only when it draws system bar backgrounds, so
        // this flag lets the transparent color take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Replaces the existing visibility flags. LAYOUT_FULLSCREEN lets content extend under the
        // bar, LAYOUT_STABLE keeps the insets fixed, and LIGHT_STATUS_BAR turns the icons dark.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Context context) {
        return DensityUtil.getStatusBarHeight(context);
    }
}
