/*
 * App Startup initializer that preloads the view-binding bind method for the evaluation activity's
 * binding class before first use, then logs. It runs only after TimberInitializer, because it
 * lists that initializer as its dependency.
 */
package com.valnotec.core.initializer

import android.content.Context
import androidx.startup.Initializer
import com.lorvalio.databinding.ActivityEvaluationBinding
import com.hoc081098.viewbindingdelegate.preloadBindMethods
import timber.log.Timber

class ViewBindingInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        preloadBindMethods(ActivityEvaluationBinding::class)
        Timber.d("ViewBindingInitializer...")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(TimberInitializer::class.java)
}
