// Stand-in for DslTabLayout (com.angcyo.tablayout, JitPack only): lays its child views out in a row
// as tabs (equal widths when its own width is fixed), selects a tab on tap or setCurrentItem, marks
// the selected child with setSelected (and app:tab_select_color / tab_deselect_color on TextViews),
// draws an indicator bar under it and reports changes through DslTabLayoutConfig.onSelectIndexChange.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat

class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    private val config = DslTabLayoutConfig(this)
    private val selectColor = attrColor(attrs, "tab_select_color")
    private val deselectColor = attrColor(attrs, "tab_deselect_color")
    private val indicatorColor = attrColor(attrs, "tab_indicator_color")
    private val indicatorHeight = 2 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var current = -1

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit = {}) {
        this.config.config()
    }

    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index < 0 || index >= childCount) return
        val from = current
        current = index
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isSelected = i == index
            val color = if (i == index) selectColor else deselectColor
            if (child is TextView && color != null) child.setTextColor(color)
        }
        invalidate()
        if (notify) config.onSelectIndexChange(from, listOf(index), from == index, fromUser)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), true, true) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (current < 0 && childCount > 0) setCurrentItem(0, false, false)
    }

    /**
     * Child layout_margin values play no part in measuring or placing tabs, since this stub keeps
     * the plain ViewGroup layout params, while the real DslTabLayout gives its children its own
     * margin-aware layout params.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val tabs = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != View.GONE }
        val exact = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY && tabs.isNotEmpty()
        val each = if (exact) (MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight) / tabs.size else 0
        var width = paddingLeft + paddingRight
        var height = 0
        for (child in tabs) {
            val ws = if (exact) MeasureSpec.makeMeasureSpec(each, MeasureSpec.EXACTLY)
            else getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, child.layoutParams.width)
            child.measure(ws, getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, child.layoutParams.height))
            width += child.measuredWidth
            height = maxOf(height, child.measuredHeight)
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
            resolveSize(maxOf(height + paddingTop + paddingBottom, suggestedMinimumHeight), heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = paddingLeft
        val inner = b - t - paddingTop - paddingBottom
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val top = paddingTop + (inner - child.measuredHeight) / 2
            child.layout(x, top, x + child.measuredWidth, top + child.measuredHeight)
            x += child.measuredWidth
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val child = getChildAt(current) ?: return
        if (child.visibility != View.VISIBLE) return
        val w = if (child is TextView) minOf(child.paint.measureText(child.text.toString()), child.width.toFloat()) else child.width.toFloat()
        paint.color = indicatorColor ?: selectColor ?: (child as? TextView)?.currentTextColor ?: Color.RED
        val cx = (child.left + child.right) / 2f
        canvas.drawRect(cx - w / 2, height - paddingBottom - indicatorHeight, cx + w / 2, (height - paddingBottom).toFloat(), paint)
    }

    /**
     * Colors are read only from attributes written on the tag itself, by name, so a color set
     * through a style or theme is not seen and gives null here, whereas the real DslTabLayout
     * reads its attributes through obtainStyledAttributes, where styles and themes apply.
     */
    private fun attrColor(attrs: AttributeSet?, name: String): Int? {
        if (attrs == null) return null
        val res = attrs.getAttributeResourceValue(NS, name, 0)
        if (res != 0) return ContextCompat.getColor(context, res)
        return attrs.getAttributeValue(NS, name)?.let { runCatching { Color.parseColor(it) }.getOrNull() }
    }

    private companion object {
        const val NS = "http://schemas.android.com/apk/res-auto"
    }
}
