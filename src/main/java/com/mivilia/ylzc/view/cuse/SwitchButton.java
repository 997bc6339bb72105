/*
 * Draws an on/off toggle as a rounded track, made of two half-circle arcs joined by a rectangle,
 * with a round thumb, and slides the thumb between the two ends. onMeasure takes the measured size
 * and calls initDrawable, which builds the paints and rectangles and places the thumb at the end
 * that matches checked. onDraw paints nothing until slideRange is positive. setChecked recolours
 * the track and posts messages to animationHandler, which moves the thumb one eighth of slideRange
 * per message until it reaches an end and sets finished back to true.
 */
package com.mivilia.ylzc.view.cuse;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.hyphenate.easecallkit.R;

public class SwitchButton extends View {
    public float viewWidth;
    public float viewHeight;
    /**
     * Left x of the thumb in px, from toPx(1) when off up to viewWidth - viewHeight + toPx(1) when
     * on.
     */
    public float thumbPosition;
    public Paint trackPaint;
    public Paint thumbPaint;
    /**
     * Stays 0 until initDrawable runs, which keeps onDraw from painting before the first measure.
     */
    public float slideRange = 0;
    public RectF leftArcRect, rightArcRect, centerRect, thumbRect;
    public DisplayMetrics displayMetrics;
    public int onColor, offColor;
    /**
     * False while a slide is running; getIsfinish exposes it so callers can tell when the thumb
     * has settled.
     */
    public boolean finished = true;
    /**
     * Starts true, so a switch is drawn on until setChecked(false) is called.
     */
    public boolean checked = true;
    // what 0 slides the thumb towards the "on" side, what 1 back towards the "off" side
    public Handler animationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (animationHandler != null) {
                        // The check uses the position before the step, so the last step can pass
                        // the end and the else branch then snaps it back. Example: 92x52 px at
                        // density 2 gives slideRange 40 and a step of 5, so 2, 7, …, 42; at 42 the
                        // check fails and the thumb snaps to 42.
                        if (thumbPosition < viewWidth - viewHeight + toPx(1)) {
                            thumbPosition = thumbPosition + slideRange / 8;
                            thumbRect.set(thumbPosition, toPx(1), thumbPosition + viewHeight - toPx(2), viewHeight - toPx(1));
                            invalidate();
                            // Re-posts itself 1 ms later, so the slide keeps going without any
                            // outside call until an end is reached.
                            animationHandler.sendEmptyMessageDelayed(0, 1);
                        } else {
                            thumbPosition = viewWidth - viewHeight + toPx(1);
                            thumbRect.set(thumbPosition, toPx(1), viewWidth - toPx(1), viewHeight - toPx(1));
                            invalidate();
                            finished = true;
                            // Clears any duplicate step message still queued, so the settled thumb
                            // is not moved again.
                            animationHandler.removeMessages(0);
                        }
                    }
                    break;
                case 1:
                    if (animationHandler != null) {
                        // Mirrors case 0: steps left until the thumb reaches toPx(1).
                        if (thumbPosition > toPx(1)) {
                            thumbPosition = thumbPosition - slideRange / 8;
                            thumbRect.set(thumbPosition, toPx(1), thumbPosition + viewHeight - toPx(2), viewHeight - toPx(1));
                            invalidate();
                            animationHandler.sendEmptyMessageDelayed(1, 1);
                        } else {
                            thumbPosition = toPx(1);
                            // viewHeight - toPx(1) equals toPx(1) + viewHeight - toPx(2), so this
                            // is the same thumb width used in the steps.
                            thumbRect.set(thumbPosition, toPx(1), viewHeight - toPx(1), viewHeight - toPx(1));
                            invalidate();
                            finished = true;
                            animationHandler.removeMessages(1);
                        }
                    }
                    break;
            }
        }

    };

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs, int ddStyleAttr) {
        super(context, attrs, ddStyleAttr);
        displayMetrics = context.getResources().getDisplayMetrics();
        // Default 46x26 dp size, used only until onMeasure replaces it with the measured size.
        viewWidth = toPx(46);
        viewHeight = toPx(26);
        thumbPosition = toPx(1);
        // Styleable index 0 gives the track colour when on and index 1 the thumb colour, each with
        // a resource colour as fallback.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.mivilia.ylzc.R.styleable.SwitchButton);
        onColor = typedArray.getColor(0, getResources().getColor(2131099727));
        offColor = typedArray.getColor(1, getResources().getColor(R.color.white));
        typedArray.recycle();
    }

    /**
     * Rebuilds all the geometry from viewWidth, viewHeight and checked, and puts the thumb
     * straight at its end with no animation.
     */
    public final void initDrawable() {
        trackPaint = new Paint();
        thumbPaint = new Paint();
        trackPaint.setAntiAlias(true);
        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(offColor);
        // The thumb travels the track length minus one thumb-sized square.
        slideRange = viewWidth - viewHeight;
        leftArcRect = new RectF();
        rightArcRect = new RectF();
        centerRect = new RectF();
        thumbRect = new RectF();
        leftArcRect.set(0, 0, viewHeight, viewHeight);
        rightArcRect.set(viewWidth - viewHeight, 0, viewWidth, viewHeight);
        // The middle rectangle runs 2 px into each end arc so that it joins the two halves.
        centerRect.set(viewHeight / 2 - 2, 0, viewWidth - viewHeight / 2 + 2, viewHeight);
        if (checked) {
            trackPaint.setColor(onColor);
            // The thumb sits 1 dp inside the track on every side, so its diameter is viewHeight -
            // 2 dp.
            thumbRect.set(viewWidth - viewHeight + toPx(1), toPx(1), viewWidth - toPx(1), viewHeight - toPx(1));
        } else {
            trackPaint.setColor(getResources().getColor(2131099856));
            thumbRect.set(toPx(1), toPx(1), viewHeight - toPx(1), viewHeight - toPx(1));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Also skips drawing when the view is no wider than it is tall, since slideRange is then 0
        // or negative.
        if (slideRange > 0) {
            // Sweeping 180° from 90° gives the left half-circle, and sweeping from -90° gives the
            // right one.
            canvas.drawArc(this.leftArcRect, 90, 180, true, trackPaint);
            canvas.drawRect(this.centerRect, trackPaint);
            canvas.drawArc(this.rightArcRect, -90, 180, true, trackPaint);
            canvas.drawArc(this.thumbRect, 0, 360, true, thumbPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the spec sizes as they are, whatever the spec mode, then rebuilds the drawables
        // for that size.
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        initDrawable();
    }

    public boolean getChecked() {
        return this.checked;
    }

    public boolean getIsfinish() {
        return this.finished;
    }

    public void setChecked(boolean checked) {
        // Setting the same value does nothing, so no animation is restarted.
        if (this.checked != checked) {
            this.checked = checked;
            // Before the first measure only the flag changes, and initDrawable later places the
            // thumb to match it.
            if (trackPaint != null & thumbRect != null) {
                finished = false;
                if (checked) {
                    // The thumb always starts from the far end, so a slide cut off partway is
                    // redone over the full travel.
                    thumbPosition = toPx(1);
                    trackPaint.setColor(onColor);
                    // Removes the opposite slide's pending message, so the two directions never
                    // run at the same time.
                    animationHandler.removeMessages(1);
                    animationHandler.sendEmptyMessage(0);
                } else {
                    thumbPosition = viewWidth - viewHeight + toPx(1);
                    trackPaint.setColor(getResources().getColor(2131099856));
                    animationHandler.removeMessages(0);
                    animationHandler.sendEmptyMessage(1);
                }
            }
        }
    }

    /**
     * Converts dp to px with the display metrics, which the constructor sets before its first call
     * here.
     */
    public final float toPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }
}
