// Stand-in for ViewBindingDelegate (com.github.hoc081098:ViewBindingDelegate, JitPack only):
// the Activity `by viewBinding()` delegate and preloading of the static bind(View) methods.
package com.hoc081098.viewbindingdelegate

import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBinding
import com.hoc081098.viewbindingdelegate.impl.ActivityViewBindingDelegate
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/** Binds the activity's content view with T.bind(View) on first access. */
inline fun <reified T : ViewBinding> Activity.viewBinding(): ActivityViewBindingDelegate<T> =
    ActivityViewBindingDelegate.from()

private val bindMethods = ConcurrentHashMap<Class<*>, Method>()

/** The static bind(View) method of a binding class, looked up once and cached. */
internal fun <T : ViewBinding> Class<T>.bindMethod(): Method =
    bindMethods.getOrPut(this) { getMethod("bind", View::class.java) }

/** Looks up and caches the bind methods ahead of the first inflation. */
fun preloadBindMethods(vararg classes: KClass<out ViewBinding>) {
    classes.forEach { it.java.bindMethod() }
}
