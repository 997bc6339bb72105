/*
 * Tracks a single-finger drag from touch events and reports it to a MoveListener. Down events
 * store a copy of the event and compute focus points. Move events recompute the focus and call
 * onMove, while up or cancel ends the gesture and resets. Delta is the focus shift since the
 * stored previous event, and translation sums every delta.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * 移动手势探测类，提供移动的位移
 */
public final class MoveGestureDetector extends BaseGestureDetector {
    public final MoveListener listener;
    public PointF focusPrev;
    public PointF focusNow;
    public PointF delta = new PointF();
    public PointF translation = new PointF();
    public static final PointF ZERO_POINT = new PointF();


    public MoveGestureDetector(Context context, MoveListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public final void handleTouch(int action, MotionEvent event, int pointerCount, int pointerCountPrev) {
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (previousEvent != null) {
                    previousEvent.recycle();
                }
                // The old copy is recycled first because obtained events come from a shared pool.
                // The new copy becomes the baseline for the next delta.
                previousEvent = MotionEvent.obtain(event);
                updateFocus(event);
                break;
            case MotionEvent.ACTION_DOWN:
                reset();
                previousEvent = MotionEvent.obtain(event);
                timeDelta = 0;
                updateFocus(event);
                break;

            case MotionEvent.ACTION_MOVE:
                inProgress = listener.onMoveBegin(this);
                break;
        }
    }

    @Override
    public final void handleAction(int action, MotionEvent event) {
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                updateFocus(event);
                // Compares the pressure values kept by the base class. A move whose ratio is at
                // most 0.67 is not reported, and a multi-pointer move returns before the listener
                // is called.
                float evaluation = currentPressure / previousPressure;
                if (evaluation > .67f) {
                    if (event.getPointerCount() > 1) return;
                    // The baseline moves to this event only when the listener returns true.
                    if (listener.onMove(this)) {
                        previousEvent.recycle();
                        previousEvent = MotionEvent.obtain(event);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onMoveEnd(this);
                reset();
                break;
        }
    }

    @Override
    public final void updateFocus(MotionEvent event) {
        super.updateFocus(event);
        focusNow = determineFocalPoint(event);
        focusPrev = determineFocalPoint(previousEvent);
        // A change in pointer count gives a zero delta and a new baseline, so adding or lifting a
        // finger causes no jump. Otherwise a focus of (110, 195) after (100, 200) gives a delta of
        // (10, -5).
        delta = previousEvent.getPointerCount() != event.getPointerCount() ? ZERO_POINT : new PointF(focusNow.x - focusPrev.x, focusNow.y - focusPrev.y);
        if(previousEvent.getPointerCount() != event.getPointerCount()){
            previousEvent.recycle();
            previousEvent = MotionEvent.obtain(event);
        }
        translation.x += delta.x;
        translation.y += delta.y;
    }

    /**获取移动事件中的focuspoint相对于上一次action 的位移量*/
    public final PointF getDelta() {
        return delta;
    }

    public interface MoveListener {
        boolean onMoveBegin(MoveGestureDetector detector);

        void onMoveEnd(MoveGestureDetector detector);

        boolean onMove(MoveGestureDetector detector);
    }
}
