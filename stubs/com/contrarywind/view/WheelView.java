/*
 * Keeps the whole scroll position in one pixel offset: item i is drawn i item heights below the
 * middle, minus that offset. Each item is plain centred text, without the library's dividers,
 * label or cyclic mode.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.WheelHandler;

/**
 * Stand-in for Android-PickerView's WheelView (the library is not served): a vertical wheel of
 * text items. A drag scrolls it; on release WheelHandler's fling message makes it settle on the
 * nearest item, and the settled item is reported through onItemSelected.
 */
public class WheelView extends View {
    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final WheelHandler handler = new WheelHandler(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private float offset;
    private float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = 40 * density;
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<String> values) {
        items.clear();
        items.addAll(values);
        offset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return items.isEmpty() ? -1 : Math.max(0, Math.min(items.size() - 1, Math.round(offset / itemHeight)));
    }

    /** Moves to the nearest item and, once there, has the handler report it. */
    public void smoothScroll(ACTION action) {
        // The action argument is ignored and the offset jumps at once to the nearest item, where
        // the library animates the settle over several frames; for example, an offset of 1.6 item
        // heights becomes 2.
        offset = Math.max(0, getCurrentItem()) * itemHeight;
        handler.sendEmptyMessage(1000);
        handler.sendEmptyMessage(3000);
    }

    public final void onItemSelected() {
        if (listener != null && !items.isEmpty()) {
            listener.onItemSelected(getCurrentItem());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(0, Math.min((items.size() - 1) * itemHeight, offset + lastY - event.getY()));
                lastY = event.getY();
                handler.sendEmptyMessage(1000);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.sendEmptyMessage(2000);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + i * itemHeight - offset;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            paint.setColor(i == getCurrentItem() ? Color.BLACK : Color.GRAY);
            canvas.drawText(items.get(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
