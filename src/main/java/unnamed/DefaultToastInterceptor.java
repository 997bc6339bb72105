package unnamed;

import android.os.SystemClock;

/** Drops a toast whose text is the one shown last, while that one is still on screen (2 s). */
public class DefaultToastInterceptor implements ToastInterceptor {
    public static final long SHOWING_TIME = 2000L;
    private CharSequence lastText;
    private long lastTime;

    @Override
    public synchronized boolean intercept(CharSequence text) {
        long now = SystemClock.uptimeMillis();
        boolean duplicate = lastText != null && lastText.toString().equals(text.toString())
                && now >= lastTime && now - lastTime < SHOWING_TIME;
        lastText = text;
        lastTime = now;
        return duplicate;
    }
}
