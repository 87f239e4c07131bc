/*
 * onLayoutChildren places every item in one pass, keeping a cursor (left, top) and the tallest
 * height in the current row. No scrolling is overridden, so every item is laid out, even past the
 * bottom edge.
 */
package com.lorvalio.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Flow layout manager: lays the tags left to right and wraps to a new line when a row is full. */
public class MyLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All views go to scrap first, so getViewForPosition reuses them and no stale child stays
        // attached.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft(), top = getPaddingTop(), lineHeight = 0;
        int right = getWidth() - getPaddingRight();
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin, h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // A row breaks only when the item would pass the right edge and is not the first in
            // its row, so an item wider than the row still gets a row to itself. For example, with
            // a row width of 300 and items 120 wide, the third item starts at 240; 360 > 300, so
            // it wraps.
            if (left + w > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                // The next row starts below the tallest item of the row just closed.
                top += lineHeight;
                lineHeight = 0;
            }
            // The widths and heights include margins, so layoutDecoratedWithMargins gets the full
            // margin box.
            layoutDecoratedWithMargins(child, left, top, left + w, top + h);
            left += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
