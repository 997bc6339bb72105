/*
 * Vertical index bar that draws 28 labels (two Chinese headings, then A to Z) in equal slices of
 * its height and maps a finger's y position to one of them. dispatchTouchEvent consumes every
 * touch. On down or move it turns y into an index, and when that index changes and is in range it
 * notifies the listener, highlights the entry and shows the optional overlay. On up it clears the
 * selection and hides the overlay. onDraw reads the shared selectedIndex to choose the highlight
 * color.
 */
package com.mivilia.ylzc.chosecity.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mivilia.ylzc.R;

import unnamed.DensityUtil;

public class SideLetterBar extends View {
    public static final String[] letters = {"定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public OnLetterChangedListener listener;
    public TextView overlay;
    /**
     * -1 means nothing is highlighted; ACTION_UP restores it.
     */
    public int selectedIndex = -1;
    public Paint paint = new Paint();
    public boolean touching = false;

    public SideLetterBar(Context context) {
        super(context);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();//点击y坐标
        final int oldSelectedIndex = selectedIndex;
        final OnLetterChangedListener listener = this.listener;
        // Float division then truncation: with a height of 560 and y = 100, 100 / 560 * 28 = 5,
        // which selects "D" (index 0 is the first heading, 2 is "A").
        final int c_index = (int) (y / getHeight() * letters.length);//点击y坐标所占总高度的比例 * 数组长度 = 当前索引

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
            // No break: ACTION_DOWN falls through, so the touched entry is selected immediately,
            // not only after the finger moves.
            case MotionEvent.ACTION_MOVE:
                // Without a listener this whole block is skipped, so nothing is highlighted and no
                // overlay is shown either.
                if (oldSelectedIndex != c_index && listener != null) {
                    // Touches above or below the bar produce out-of-range indices, which are
                    // ignored.
                    if (c_index >= 0 && c_index < letters.length) {
                        listener.onLetterChanged(letters[c_index]);//回调
                        selectedIndex = c_index;//选择索引
                        invalidate();

                        if (overlay != null) {
                            overlay.setVisibility(View.VISIBLE);
                            overlay.setText(letters[c_index]);
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                touching = false;
                selectedIndex = -1;

                invalidate();

                if (overlay != null)
                    overlay.setVisibility(View.GONE);

                break;
        }

        // Returning true consumes each event, so this view keeps getting the move and up events of
        // the gesture, and onTouchEvent is not reached through this path.
        return true;
    }


    @Override
    public void onDraw(Canvas canvas) {/*绘制*/
        super.onDraw(canvas);

        if (touching)
            canvas.drawColor(Color.TRANSPARENT);

        final int h = getHeight();
        final int w = getWidth();
        // Integer division: with h = 560 each slice is 20, and label i is drawn with its baseline
        // at the bottom of its slice, (i + 1) * 20.
        final int itemHeight = h / letters.length;/*每个条目的高度*/

        for (int i = 0; i < letters.length; i++) {
            // Size, color and anti-aliasing are set again on every pass because reset() at the end
            // of the loop clears them.
            paint.setTextSize(DensityUtil.dp2px(getContext(), 13.0F));
            paint.setColor(getResources().getColor(R.color.gray_text));
            paint.setAntiAlias(true);

            if (i == selectedIndex)
                paint.setColor(getResources().getColor(R.color.orange_yellow));

            // Centers the label horizontally by subtracting half its measured width from the
            // view's midpoint.
            float xpos = w / 2 - paint.measureText(letters[i]) / 2;
            float ypos = itemHeight * i + itemHeight;

            canvas.drawText(letters[i], xpos, ypos, paint);

            /*重置paint 以便下次使用，否则会和下一个条目混淆*/
            paint.reset();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }


    /**
     * 设置监听器
     */
    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    /**
     * 设置显示当前字母的提示视图
     */
    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public interface OnLetterChangedListener {
        /**
         * 当选择改变调用
         */
        void onLetterChanged(String s);
    }
}
