/*
 * Works out a grid column count from the screen width in pixels.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {

    /**
     * 根据屏幕宽度计算每行可放置的 item 数量，至少为 1
     *
     * @param itemWidth item的所需要的宽度
     */
    public static int calculateSpanCount(Context context, int itemWidth) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Rounds screen width over item width, e.g. 1080 / 300 = 3.6 rounds to 4; a screen
        // narrower than half an item rounds to 0, which is then raised to 1.
        int width = Math.round((float) metrics.widthPixels / itemWidth);
        return width == 0 ? 1 : width;
    }
}
