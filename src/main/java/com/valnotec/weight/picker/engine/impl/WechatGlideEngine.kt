/*
 * Image engine that loads picker thumbnails through Glide as bitmaps. Each is centre-cropped to a
 * resize-by-resize square and shows the given placeholder while loading.
 */
package com.valnotec.weight.picker.engine.impl

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.qingmei2.rximagepicker_extension.engine.ImageEngine

/**
 * Glide loader for the picker grid.
 */
class WechatGlideEngine : ImageEngine {
    override fun loadThumbnail(context: Context, resize: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context)
            .asBitmap()
            .load(uri)
            .placeholder(placeholder)
            .override(resize, resize)
            .centerCrop()
            .into(imageView)
    }
}
