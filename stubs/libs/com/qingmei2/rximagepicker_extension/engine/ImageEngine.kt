// Stand-in for RxImagePicker's rximagepicker_extension.engine.ImageEngine (JitPack only): loads a
// picker grid thumbnail.
package com.qingmei2.rximagepicker_extension.engine

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

interface ImageEngine {
    fun loadThumbnail(context: Context, resize: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri)
}
