package unnamed;

import android.os.SystemClock;

/**
 * Drops repeated taps: each check returns true, and counts as the last click, only when at least
 * MIN_INTERVAL ms have passed since the last accepted one. The callers use several names for it;
 * all of them (isFastClick too) return true when the tap may go ahead.
 */
public final class ClickUtils {
    public static final long MIN_INTERVAL = 500L;
    private static long lastClickTime;

    public static synchronized boolean isValidClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now >= lastClickTime && now - lastClickTime < MIN_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static boolean canClick() {
        return isValidClick();
    }

    public static boolean isAllowed() {
        return isValidClick();
    }

    public static boolean isClickAllowed() {
        return isValidClick();
    }

    public static boolean isClickable() {
        return isValidClick();
    }

    public static boolean isFastClick() {
        return isValidClick();
    }

    public static boolean isNotFastClick() {
        return isValidClick();
    }
}
