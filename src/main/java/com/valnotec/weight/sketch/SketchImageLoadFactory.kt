package com.valnotec.weight.sketch

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import java.io.File
import net.mikaelzero.mojito.loader.ImageViewLoadFactory

/**
 * 大图查看的图片视图：整图居中显示，解码时按屏幕尺寸缩小以免占用过多内存。
 */
class SketchImageLoadFactory : ImageViewLoadFactory {

    override fun createImageView(context: Context): View = ImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    override fun loadFile(view: View, file: File) {
        if (view !is ImageView) return
        val metrics = view.resources.displayMetrics
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= metrics.widthPixels && bounds.outHeight / (sample * 2) >= metrics.heightPixels) {
            sample *= 2
        }
        BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?.let { view.setImageBitmap(it) }
    }
}
