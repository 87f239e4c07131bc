// Stand-in for RxImagePicker's core.RxImagePicker (qingmei2/RxImagePicker, jcenter/JitPack only):
// turns an annotated picker interface into a proxy; a @Gallery method starts its activity and
// answers with the Uris that activity hands to ActivityPickerViewController.
package com.qingmei2.rximagepicker.core

import android.content.Context
import android.content.Intent
import com.qingmei2.rximagepicker.entity.Result
import com.qingmei2.rximagepicker.entity.sources.Gallery
import com.qingmei2.rximagepicker.ui.ActivityPickerViewController
import com.qingmei2.rximagepicker.ui.ICustomPickerConfiguration
import io.reactivex.Observable
import java.lang.reflect.Proxy

object RxImagePicker {

    @JvmStatic
    fun <T> create(clazz: Class<T>): T {
        val proxy = Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz)) { _, method, args ->
            if (method.declaringClass == Any::class.java) return@newProxyInstance method.invoke(this, *(args ?: emptyArray()))
            val gallery = method.getAnnotation(Gallery::class.java)
                ?: return@newProxyInstance Observable.error<Result>(UnsupportedOperationException("${method.name}: only @Gallery sources are supported"))
            val context = args?.firstOrNull { it is Context } as Context
            val config = args.firstOrNull { it is ICustomPickerConfiguration } as ICustomPickerConfiguration?
            Observable.create<Result> { emitter ->
                ActivityPickerViewController.attach(emitter, config)
                // openAsFragment is ignored, and componentClazz is always started as an activity.
                // RxImagePicker adds it as a fragment when openAsFragment is true, which is the
                // default.
                context.startActivity(Intent(context, gallery.componentClazz.java).apply {
                    if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
        }
        @Suppress("UNCHECKED_CAST")
        return proxy as T
    }
}
