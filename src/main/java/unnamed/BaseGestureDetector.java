package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * The base of a gesture detector fed with a view's touch events: before its gesture runs each
 * event goes to handleTouch (with the pointer count now and at the event before), while it runs
 * to handleAction. It keeps the event the gesture measures from (previousEvent), the latest one,
 * the time between them and their pressures.
 */
public abstract class BaseGestureDetector {
    public final Context context;
    public boolean inProgress;
    public MotionEvent previousEvent;
    public MotionEvent currentEvent;
    public float currentPressure;
    public float previousPressure;
    public long timeDelta;
    private int pointerCountPrev;

    public BaseGestureDetector(Context context) {
        this.context = context;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        int pointerCount = event.getPointerCount();
        if (!inProgress) {
            handleTouch(action, event, pointerCount, pointerCountPrev);
        } else {
            handleAction(action, event);
        }
        pointerCountPrev = pointerCount;
        return true;
    }

    /** An event while no gesture runs. */
    public abstract void handleTouch(int action, MotionEvent event, int pointerCount, int pointerCountPrev);

    /** An event while the gesture runs. */
    public abstract void handleAction(int action, MotionEvent event);

    /** Takes event as the latest one; previousEvent must be set. */
    public void updateFocus(MotionEvent event) {
        if (currentEvent != null) {
            currentEvent.recycle();
        }
        currentEvent = MotionEvent.obtain(event);
        timeDelta = event.getEventTime() - previousEvent.getEventTime();
        currentPressure = event.getPressure(event.getActionIndex());
        previousPressure = previousEvent.getPressure(previousEvent.getActionIndex());
    }

    public void reset() {
        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }
        if (currentEvent != null) {
            currentEvent.recycle();
            currentEvent = null;
        }
        inProgress = false;
    }

    /** The middle of the event's pointers. */
    public PointF determineFocalPoint(MotionEvent event) {
        float x = 0, y = 0;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        return new PointF(x / count, y / count);
    }

    public long getTimeDelta() {
        return timeDelta;
    }

    public boolean isInProgress() {
        return inProgress;
    }
}
