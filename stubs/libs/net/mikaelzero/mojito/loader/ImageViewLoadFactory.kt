// Stand-in for Mojito's loader.ImageViewLoadFactory (JitPack only): makes the view of one viewer
// page and shows a loaded file in it.
package net.mikaelzero.mojito.loader

import android.content.Context
import android.view.View
import java.io.File

interface ImageViewLoadFactory {
    fun createImageView(context: Context): View
    fun loadFile(view: View, file: File)
}
