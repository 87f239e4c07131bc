/*
 * Custom view that measures five square stars in a row. Each star is drawn grey, then a yellow
 * copy is clipped to its filled fraction, and touches map to whole-star scores. Drawing and touch
 * both take the star side from starSize, so painting and hit testing agree. The score setter
 * clamps every value to 0..5 and redraws.
 */
package com.valnotec.evaluation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

/**
 * Five-star rating bar. [score] may be fractional (e.g. an average of 4.3 fills 4.3 stars); touching
 * an enabled bar picks a whole number of stars and reports it to the rating listener.
 */
class PercentRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val starCount = 5
    private val density = resources.displayMetrics.density
    /**
     * Gap between stars in pixels (6dp), used by measuring, drawing and touch mapping alike.
     */
    private val starSpacing = 6 * density
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E5E5E5") }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFB400") }
    /**
     * One path reused for every star; buildStar resets and refills it before each draw.
     */
    private val starPath = Path()
    private var listener: ((Float) -> Unit)? = null

    private var rating = 0f

    /** Current score, 0 to 5; any number can be set (Int or Float). */
    var score: Number
        get() = rating
        set(value) {
            // For example, 7 becomes 5 and -1 becomes 0. Setting score never calls the listener.
            rating = value.toFloat().coerceIn(0f, starCount.toFloat())
            invalidate()
        }

    fun setOnRatingChangeListener(listener: (Float) -> Unit) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultStar = 20 * density
        // Default height is a 20dp star plus padding, limited by the parent spec; the star side is
        // the height that remains, and the width follows from it. With density 2 and no padding:
        // height 40, width 5*40+4*12=248.
        val height = resolveSize((defaultStar + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        val star = (height - paddingTop - paddingBottom).toFloat()
        val width = resolveSize((star * starCount + starSpacing * (starCount - 1) + paddingLeft + paddingRight).toInt(), widthMeasureSpec)
        setMeasuredDimension(width, height)
    }

    private fun starSize(): Float {
        val byHeight = (height - paddingTop - paddingBottom).toFloat()
        val byWidth = (width - paddingLeft - paddingRight - starSpacing * (starCount - 1)) / starCount
        // Taking the smaller side keeps all five stars inside the view when the granted width is
        // less than measured. A negative size becomes 0, which skips both drawing and touch.
        return minOf(byHeight, byWidth).coerceAtLeast(0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = starSize()
        if (size <= 0f) return
        for (i in 0 until starCount) {
            val left = paddingLeft + i * (size + starSpacing)
            buildStar(left, paddingTop.toFloat(), size)
            canvas.drawPath(starPath, emptyPaint)
            // With rating 4.3, stars 0 to 3 get fill 1. Star 4 gets 0.3, so its yellow copy is
            // clipped to the left 30% of its width.
            val fill = (rating - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                canvas.save()
                canvas.clipRect(left, paddingTop.toFloat(), left + size * fill, paddingTop + size)
                canvas.drawPath(starPath, fillPaint)
                canvas.restore()
            }
        }
    }

    private fun buildStar(left: Float, top: Float, size: Float) {
        starPath.reset()
        val cx = left + size / 2
        val cy = top + size / 2
        val outer = size / 2
        val inner = outer * 0.4f
        // Ten points 36° apart, starting straight up, alternate between the outer radius and an
        // inner radius of 0.4 of it, giving five points.
        for (k in 0 until 10) {
            val r = if (k % 2 == 0) outer else inner
            val angle = Math.toRadians(-90.0 + k * 36.0)
            val x = cx + (r * cos(angle)).toFloat()
            // Every point moves down by a tenth of the outer radius. The lowest points end about
            // 0.91 of the outer radius below the centre, still inside the square.
            val y = cy + (r * sin(angle)).toFloat() + outer * 0.1f
            if (k == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Stops a scrolling parent from taking the gesture while the finger is down, and
                // releases it on ACTION_UP.
                parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
                val size = starSize()
                if (size <= 0f) return true
                // A touch in a star or in the gap after it counts up to that star: with size 40
                // and spacing 12, x=60 gives ceil(60/52)=2. Touches left of the first star still
                // give 1, so touch never picks 0.
                val stars = ceil((event.x - paddingLeft) / (size + starSpacing)).coerceIn(1f, starCount.toFloat())
                // The listener fires only when the whole-star value changes, so dragging within
                // one star reports once.
                if (stars != rating) {
                    score = stars
                    listener?.invoke(stars)
                }
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
            }
        }
        // Returning true for every event while enabled keeps MOVE and UP events coming to this
        // view.
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
