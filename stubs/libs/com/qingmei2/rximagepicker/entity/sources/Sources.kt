// Stand-in for RxImagePicker's entity.sources.Camera / Gallery annotations (JitPack only): they
// mark which source a picker interface method opens.
package com.qingmei2.rximagepicker.entity.sources

import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Camera

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Gallery(val componentClazz: KClass<*>, val openAsFragment: Boolean = true)
