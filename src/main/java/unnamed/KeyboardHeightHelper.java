package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes on an activity: after each layout, the part of the
 * window below the visible frame is the keyboard; more than a sixth of the window counts as open.
 */
public final class KeyboardHeightHelper {

    public interface KeyboardListener {
        void onKeyboardShown(int heightPixels);

        void onKeyboardHidden(int heightPixels);
    }

    public static void attach(Activity activity, final KeyboardListener listener) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean shown;

            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                root.getWindowVisibleDisplayFrame(frame);
                int windowHeight = root.getRootView().getHeight();
                int keyboardHeight = Math.max(0, windowHeight - frame.bottom);
                boolean open = keyboardHeight > windowHeight / 6;
                if (open == shown) {
                    return;
                }
                shown = open;
                if (open) {
                    listener.onKeyboardShown(keyboardHeight);
                } else {
                    listener.onKeyboardHidden(keyboardHeight);
                }
            }
        });
    }
}
