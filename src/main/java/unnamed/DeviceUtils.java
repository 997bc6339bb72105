package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

/** What the device's screen offers the app. */
public final class DeviceUtils {

    /** True when the system's navigation bar takes part of the screen: the usable size is smaller than the real one. */
    public static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point real = new Point();
        Point usable = new Point();
        display.getRealSize(real);
        display.getSize(usable);
        return real.x > usable.x || real.y > usable.y;
    }
}
