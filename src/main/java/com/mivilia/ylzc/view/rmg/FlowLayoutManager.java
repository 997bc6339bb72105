/*
 * Lays out every item in onLayoutChildren. Each item is measured, then placed after the previous
 * one in its row, or at the start of a new row below the tallest item of the current row, and
 * shifted up by scrollOffset. The contentHeight found in that pass bounds scrollVerticallyBy,
 * which moves all children and the offset by the same amount.
 */
package com.mivilia.ylzc.view.rmg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right like words, starting a new row when the next one doesn't fit; the
 * list scrolls vertically when the rows are taller than it.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * How far the content is scrolled up, kept between 0 and contentHeight minus the view height.
     */
    private int scrollOffset;
    /**
     * Total height of all rows plus vertical padding, found in the last layout pass.
     */
    private int contentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every item is scrapped and laid out again, whether it is on screen or not.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int childWidth = getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
            int childHeight = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
            // A new row starts only when the current row already holds an item, so an item wider
            // than the row gets a row to itself. For example, with width 300 and items 120 wide,
            // the third item would end at 360, so it moves to the next row.
            if (left + childWidth > getPaddingLeft() + width && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += rowHeight;
                rowHeight = 0;
            }
            layoutDecorated(child, left + params.leftMargin, top + params.topMargin - scrollOffset,
                    left + childWidth - params.rightMargin, top + childHeight - params.bottomMargin - scrollOffset);
            left += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
        }
        contentHeight = top + rowHeight + getPaddingBottom();
        // Pulls the offset back when the content has shrunk. For example, with offset 500, content
        // 800 and height 600, the maximum is 200, so the children move down by 300.
        int clampedOffset = Math.min(scrollOffset, Math.max(0, contentHeight - getHeight()));
        offsetChildrenVertical(scrollOffset - clampedOffset);
        scrollOffset = clampedOffset;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentHeight - getHeight());
        // Limits the move to what is left. For example, with offset 150 and max 200, dy 100 gives
        // travel 50 and dy -300 gives -150. The returned travel tells RecyclerView how much of the
        // scroll was used.
        int travel = Math.max(-scrollOffset, Math.min(dy, max - scrollOffset));
        scrollOffset += travel;
        offsetChildrenVertical(-travel);
        return travel;
    }
}
