/*
 * Plays a brief pulse on a view: X and Y scale together go 1, 1.2, 0.8 and back to 1 over 800ms,
 * easing in and out, and the view ends at its normal size.
 */
package com.lorvalio.newversion.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.jvm.JvmStatic

object AnimatorUtils {

    @JvmStatic
    fun scaleAnimator(view: View) {
        val animatorSet = AnimatorSet()
        val animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 0.8f, 1f)
        val animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 0.8f, 1f)
        animatorSet.duration = 800
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.play(animatorX).with(animatorY)
        animatorSet.start()
    }

}
