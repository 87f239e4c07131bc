/*
 * Caps a RecyclerView's measured height at a maximum read from android:maxHeight or set at
 * runtime. onMeasure rewrites the height spec before the normal measurement. A negative maximum,
 * which is the default, leaves the spec untouched.
 */
package com.valnotec.weight.ext

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    RecyclerView(context, attrs, defStyle) {

    /**
     * 当前这个view的最大高度
     */
    private var maxHeight = -1

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs, intArrayOf(android.R.attr.maxHeight)
            )
            maxHeight = a.getDimensionPixelSize(0, -1)
            a.recycle()
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var heightSpec = heightSpec
        val heightSize = View.MeasureSpec.getSize(heightSpec)

        if (maxHeight >= 0) {
            // Example with maxHeight 500: AT_MOST 800 becomes AT_MOST 500, EXACTLY 800 becomes
            // EXACTLY 500, and UNSPECIFIED becomes AT_MOST 500, so shorter content stays short.
            heightSpec = when (View.MeasureSpec.getMode(heightSpec)) {
                View.MeasureSpec.AT_MOST -> View.MeasureSpec.makeMeasureSpec(
                    Math.min(heightSize, maxHeight),
                    View.MeasureSpec.AT_MOST
                )

                View.MeasureSpec.EXACTLY -> View.MeasureSpec.makeMeasureSpec(
                    Math.min(
                        heightSize,
                        maxHeight
                    ), View.MeasureSpec.EXACTLY
                )

                View.MeasureSpec.UNSPECIFIED -> View.MeasureSpec.makeMeasureSpec(
                    maxHeight,
                    View.MeasureSpec.AT_MOST
                )

                else -> View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
            }
        }
        super.onMeasure(widthSpec, heightSpec)
    }

    /**
     * 设置最大高度
     */
    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
        // requestLayout makes the new cap apply on the next measure. Zero collapses the list, and
        // a negative value removes the cap.
        requestLayout()
    }

}
