/*
 * Layout manager that scraps all views on every layout pass and places each adapter item in
 * reading order. It starts a new row when the next item would pass the right padding. Auto-measure
 * lets RecyclerView size a wrap_content list to the rows laid out.
 */
package com.valnotec.weight.ext

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays children out left to right and wraps to a new line when the next one does not fit; the
 * list does not scroll, and with wrap_content it takes the height of all lines.
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // All items are re-added from the recycler on each pass; none are recycled by scrolling.
        detachAndScrapAttachedViews(recycler)
        if (state.itemCount == 0) return
        val right = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
            // With right at 300, x at 250 and w at 80, the item moves to a new row. An item wider
            // than a row is placed alone on its row, because a wrap needs x past the left padding.
            if (x + w > right && x > paddingLeft) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            layoutDecoratedWithMargins(view, x, y, x + w, y + h)
            x += w
            // The row height grows to the tallest item placed in the row so far.
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
