// Stand-in for ViewBindingDelegate's impl.ActivityViewBindingDelegate (JitPack only): binds the
// first child of the activity's content frame, once, and keeps the binding.
package com.hoc081098.viewbindingdelegate.impl

import android.app.Activity
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hoc081098.viewbindingdelegate.bindMethod
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityViewBindingDelegate<T : ViewBinding> private constructor(
    private val viewBindingClazz: Class<T>
) : ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        binding?.let { return it }
        val content = checkNotNull(thisRef.findViewById<ViewGroup>(android.R.id.content)) { "${thisRef.javaClass.name} has no content view" }
        checkNotNull(content.getChildAt(0)) { "setContentView was not called before ${property.name} was read" }
        @Suppress("UNCHECKED_CAST")
        return (viewBindingClazz.bindMethod().invoke(null, content.getChildAt(0)) as T).also { binding = it }
    }

    companion object Factory {
        inline fun <reified T : ViewBinding> from(): ActivityViewBindingDelegate<T> = from(T::class.java)

        @JvmStatic
        fun <T : ViewBinding> from(viewBindingClazz: Class<T>): ActivityViewBindingDelegate<T> =
            ActivityViewBindingDelegate(viewBindingClazz)
    }
}
