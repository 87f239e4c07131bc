// Stand-in for Mojito's loader.glide.GlideImageLoader (JitPack only): downloads viewer images
// through Glide's file cache.
package net.mikaelzero.mojito.loader.glide

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import net.mikaelzero.mojito.loader.ImageLoader

class GlideImageLoader private constructor(private val context: Context) : ImageLoader {

    override fun loadImage(url: String, callback: (File?) -> Unit) {
        Glide.with(context).asFile().load(url).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) = callback(resource)
            override fun onLoadFailed(errorDrawable: Drawable?) = callback(null)
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    companion object {
        fun with(context: Context): GlideImageLoader = GlideImageLoader(context.applicationContext)
    }
}
