/*
 * Maps each AppBarLayout offset change to expanded, collapsed or idle, and calls onStateChanged
 * only when the result differs from the state field.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/** Tells when an AppBarLayout becomes fully expanded, fully collapsed or in between (once per change). */
public abstract class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public enum AppBarState {
        EXPANDED, COLLAPSED, IDLE
    }

    public AppBarState state = AppBarState.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Zero is checked first, so with a scroll range of 300, offset 0 is expanded, -300
        // collapsed and -150 idle.
        AppBarState now = verticalOffset == 0 ? AppBarState.EXPANDED
                : Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() ? AppBarState.COLLAPSED : AppBarState.IDLE;
        if (now != state) {
            state = now;
            onStateChanged(appBarLayout, now);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarState state);
}
