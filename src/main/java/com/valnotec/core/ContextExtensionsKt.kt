/*
 * Context helpers for short toasts and dp-to-pixel conversion.
 */
package com.valnotec.core

import android.content.Context
import android.widget.Toast

fun Context.toast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/**
 * Truncates, e.g. 1.7 dp at density 1.5 gives 2.55, so 2 px.
 */
fun Context.dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density).toInt()
