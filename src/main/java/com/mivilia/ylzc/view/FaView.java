/*
 * A text view whose click is passed to an OnFaClickListener, which receives no view argument.
 */
package com.mivilia.ylzc.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 发布按钮：列表上方浮着的一个圆钮，点一下交给 OnFaClickListener
 */
public class FaView extends AppCompatTextView {

    public interface OnFaClickListener {
        void onFaClick();
    }

    public FaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An overload beside View's own setOnClickListener. The listener is called directly on each
     * click, so it must not be null.
     */
    public void setOnClickListener(OnFaClickListener listener) {
        super.setOnClickListener(v -> listener.onFaClick());
    }
}
