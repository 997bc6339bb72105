/*
 * Decides for each touch stream whether the refresh layout may take it. It records where the
 * finger went down, and once horizontal travel passes both the touch slop and the vertical travel,
 * it stops intercepting for the rest of that gesture.
 */
package com.mivilia.ylzc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh that reacts to up and down drags only: a drag that goes more sideways than down
 * stays with the child (a banner or a horizontal list).
 */
public class UpDownSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * The system distance, in pixels, a finger must move before it counts as a drag.
     */
    private final int touchSlop;
    private float startX, startY;
    /**
     * Stays set from the first sideways move until the next ACTION_DOWN.
     */
    private boolean sideways;

    public UpDownSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public UpDownSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                sideways = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - startX);
                // For example, with a slop of 16, a move of dx 20 and dy 10 counts as sideways,
                // while dx 20 and dy 30 is left to SwipeRefreshLayout. Once sideways, later moves
                // return false even if they turn vertical.
                if (sideways || (dx > touchSlop && dx > Math.abs(event.getY() - startY))) {
                    sideways = true;
                    return false;
                }
                break;
            default:
                break;
        }
        // The down and all other events still reach SwipeRefreshLayout, so it can follow the
        // gesture it may later intercept.
        return super.onInterceptTouchEvent(event);
    }
}
