/*
 * A horizontal strip whose container holds one TextView per page of the pager's adapter, each with
 * equal weight. setViewPager builds the tabs and listens for page changes. updateTabs sets the
 * colour, typeface and background of every tab and invalidates the strip, so onDraw moves the
 * indicator to the current page. The setters store a value and call updateTabs, so they work
 * before or after setViewPager.
 */
package com.mivilia.ylzc.view.cuse;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tabs for a ViewPager: one text per page title, spread over the width; the selected page's tab
 * gets the selected colour and a line under it, and a tap opens its page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    /**
     * The single child of the scroll view; each of its children is one tab.
     */
    private final LinearLayout tabsContainer;
    /**
     * Starts in the selected text colour. setSelectedTextColor does not change it; only
     * setIndicatorColor does.
     */
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private Typeface typeface;
    private int typefaceStyle = Typeface.NORMAL;
    /**
     * A drawable resource id, where 0 means none is set.
     */
    private int tabBackground;
    private int textColor = Color.parseColor("#666666");
    private int selectedTextColor = Color.parseColor("#191917");
    /**
     * 2dp converted to pixels for the current display.
     */
    private int indicatorHeight;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fills the viewport so that the tabs' weights spread them over the full width.
        setFillViewport(true);
        // ViewGroups skip onDraw by default, and the indicator is drawn there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        indicatorPaint.setColor(selectedTextColor);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs();
            }
        });
        // Tabs reflect the adapter at this moment; a later change of page count or titles needs
        // another call.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // With no adapter, the strip has no tabs.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            final int position = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            // A width of 0 with weight 1 gives every tab an equal share of the row.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabs();
    }

    private void updateTabs() {
        // Before a pager is set, tab 0 counts as selected.
        int current = pager == null ? 0 : pager.getCurrentItem();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTypeface(typeface, typefaceStyle);
            tab.setTextColor(i == current ? selectedTextColor : textColor);
            // 0 leaves each tab's existing background unchanged.
            if (tabBackground != 0) {
                tab.setBackgroundResource(tabBackground);
            }
        }
        invalidate();
    }

    public void setTypeface(Typeface typeface, int style) {
        this.typeface = typeface;
        this.typefaceStyle = style;
        updateTabs();
    }

    public void setTabTypeface(Typeface typeface, int style) {
        setTypeface(typeface, style);
    }

    /** A drawable resource behind each tab; 0 for none. */
    public void setTabBackground(int resId) {
        this.tabBackground = resId;
        updateTabs();
    }

    public void setSelectedTextColor(int color) {
        this.selectedTextColor = color;
        updateTabs();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pager == null || tabsContainer.getChildCount() == 0) {
            return;
        }
        // min keeps the index in range if the pager's current item is beyond the tabs.
        View tab = tabsContainer.getChildAt(Math.min(pager.getCurrentItem(), tabsContainer.getChildCount() - 1));
        // The line covers the middle half of the tab. For example, a 200-pixel tab at left 400
        // gives a line from 450 to 550, indicatorHeight pixels tall at the bottom of the strip.
        int quarter = tab.getWidth() / 4;
        canvas.drawRect(tab.getLeft() + quarter, getHeight() - indicatorHeight, tab.getRight() - quarter, getHeight(), indicatorPaint);
    }
}
