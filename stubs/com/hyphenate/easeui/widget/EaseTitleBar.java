// Stand-in for EaseIMKit's EaseTitleBar: a bar with a back button, a title and an optional right button.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;

public class EaseTitleBar extends LinearLayout {
    public interface OnBackPressListener {
        void onBackPress(View view);
    }

    public interface OnRightClickListener {
        void onRightClick(View view);
    }

    private final TextView backView;
    private final TextView titleView;
    private final TextView rightView;

    /**
     * The XML attributes are ignored here, so a title bar can get its title and right button only
     * from code, while the kit's bar reads them from the layout.
     */
    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        backView = addText(context.getString(R.string.ease_back), 0);
        titleView = addText(null, 1);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(18);
        rightView = addText(null, 0);
        rightView.setVisibility(GONE);
    }

    private TextView addText(CharSequence text, float weight) {
        TextView view = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        addView(view, new LayoutParams(weight > 0 ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setRightTitle(String title) {
        rightView.setText(title);
        rightView.setVisibility(VISIBLE);
    }

    public void setOnBackPressListener(OnBackPressListener listener) {
        backView.setOnClickListener(listener::onBackPress);
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        rightView.setOnClickListener(listener::onRightClick);
    }
}
