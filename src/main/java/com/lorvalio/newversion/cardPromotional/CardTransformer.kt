/*
 * Stacks ViewPager2 pages as a deck. The current page and pages to its left stay full size and
 * untranslated. Each page to the right shrinks by 0.3 per position and is pulled back behind the
 * current one, so only a strip up to 16dp wide shows past its edge. Pages more than two positions
 * away are hidden. translationZ follows the scale, so larger cards draw on top.
 */
package com.lorvalio.newversion.cardPromotional

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class CardTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val pagerWidth = view.width
        val newPosition = 0.3f * position
        //缩放比例，两者居中
        val scaleValue = (1.0f - newPosition).coerceAtMost(1.0f)
        val pageMarginPx = dip2px(view.context, 16.0f)
        // At position 1, base is 0.99, so translationBias is 0.99 of the margin. From about 1.01
        // onward the bias is capped at the full margin.
        val base = (1.0f - scaleValue) * 3.3f
        val translationBias: Float = pageMarginPx * (1f.coerceAtMost(base))
        // This is the gap on each side after centred scaling. For example, a width of 1000 at
        // scale 0.7 gives 150.
        var translationValue = (pagerWidth - pagerWidth * scaleValue) / 2
        view.scaleX = scaleValue
        view.scaleY = scaleValue

        if (position <= 0) {
            view.translationX = 0f
            view.visibility = View.VISIBLE
        } else if (position > 2) {
            view.visibility = View.INVISIBLE
        } else {
            if (view.visibility != View.VISIBLE) {
                view.translationX = -(pagerWidth * position - translationValue)
                view.visibility = View.VISIBLE
                //控制异常消失后的还原
                translationAnim(view, view.translationX, -(pagerWidth * position - translationValue - translationBias))
            } else {
                // For width 1000 at position 1, this gives -850 plus the bias. The shrunken page
                // then spans 300 to 1000, ending at the current page's right edge, and the bias
                // shifts it further right.
                translationValue = -(pagerWidth * position - translationValue - translationBias)
                view.translationX = translationValue
            }
        }
        // translationZ only exists from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.translationZ = scaleValue
        }
    }

    private fun translationAnim(view: View, startRaw: Float, endRaw: Float): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, "translationX", startRaw, endRaw).setDuration(100).apply {
            start()
        }
    }

    private fun dip2px(context: Context, dipValue: Float): Float {
        val scale = context.resources.displayMetrics.density
        // The added 0.5 is a rounding offset, but the result is still returned as a float.
        return dipValue * scale + 0.5f
    }
}
