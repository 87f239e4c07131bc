// Stand-in for Mojito's impl.NumIndicator (JitPack only): shows "page/total" at the bottom.
package net.mikaelzero.mojito.impl

import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import net.mikaelzero.mojito.interfaces.IIndicator

class NumIndicator : IIndicator {
    private var textView: TextView? = null

    override fun attach(parent: FrameLayout) {
        textView = TextView(parent.context).apply {
            setTextColor(Color.WHITE)
            textSize = 16f
            parent.addView(this, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply {
                bottomMargin = (48 * parent.resources.displayMetrics.density).toInt()
            })
        }
    }

    override fun onShow(position: Int, total: Int) {
        textView?.text = "${position + 1}/$total"
    }
}
