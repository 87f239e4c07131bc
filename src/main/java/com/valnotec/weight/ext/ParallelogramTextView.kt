/*
 * Text view that takes a plain colour background into its own paint and fills a parallelogram in
 * that colour before drawing the text.
 */
package com.valnotec.weight.ext

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView drawn on a parallelogram: a plain colour background set in the layout becomes the fill
 * of a shape whose sides lean right by a quarter of the height.
 */
class ParallelogramTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shape = Path()

    init {
        (background as? ColorDrawable)?.let {
            fillPaint.color = it.color
            background = null
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (fillPaint.color != 0) {
            // For a 40px-high view the slant is 10: the top edge runs from 10 to the full width,
            // the bottom edge from 0 to the width minus 10.
            val slant = height / 4f
            shape.reset()
            shape.moveTo(slant, 0f)
            shape.lineTo(width.toFloat(), 0f)
            shape.lineTo(width - slant, height.toFloat())
            shape.lineTo(0f, height.toFloat())
            shape.close()
            canvas.drawPath(shape, fillPaint)
        }
        // Called last, so the text is drawn over the shape.
        super.onDraw(canvas)
    }
}
