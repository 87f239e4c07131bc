/*
 * A RecyclerView whose measured height is capped at a maximum, read from android:maxHeight in XML
 * or set later with setMaxHeight. onMeasure rewrites the incoming height spec before passing it to
 * RecyclerView. A negative maximum, including the default -1, leaves the spec untouched.
 */
package com.lorvalio.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var maxHeight = -1;

    init {
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxHeight))
            maxHeight = array.getDimensionPixelSize(0, -1)
            array.recycle()
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val size = MeasureSpec.getSize(heightSpec)
        var newHeightSpec = heightSpec;
        if (maxHeight >= 0) {
            newHeightSpec = when (MeasureSpec.getMode(heightSpec)) {
                MeasureSpec.UNSPECIFIED -> {
                    // An unconstrained parent gets AT_MOST maxHeight, so content shorter than the
                    // cap still wraps.
                    MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                }
                MeasureSpec.AT_MOST -> {
                    MeasureSpec.makeMeasureSpec(minOf(size, maxHeight), MeasureSpec.AT_MOST)
                }
                MeasureSpec.EXACTLY -> {
                    // EXACTLY keeps its mode but shrinks: a parent giving 800px with a 500px max
                    // yields exactly 500px.
                    MeasureSpec.makeMeasureSpec(minOf(size, maxHeight), MeasureSpec.EXACTLY)
                }
                else -> {
                    MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                }
            }
        }

        super.onMeasure(widthSpec, newHeightSpec)
    }

    public fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
        // requestLayout makes the new cap take effect on the next measure pass.
        requestLayout()
    }
}
