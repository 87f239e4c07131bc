/*
 * App Startup initializer with no dependencies whose only work is writing a debug log line through
 * Timber.
 */
package com.valnotec.core.initializer

import android.content.Context
import androidx.startup.Initializer
import timber.log.Timber

class TimberInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        Timber.d("TimberInitializer...")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
