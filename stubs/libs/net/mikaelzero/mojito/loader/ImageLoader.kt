// Stand-in for Mojito's loader.ImageLoader (JitPack only): fetches an image into a local file.
package net.mikaelzero.mojito.loader

import java.io.File

interface ImageLoader {
    /** Calls [callback] on the main thread with the downloaded file, or null when loading failed. */
    fun loadImage(url: String, callback: (File?) -> Unit)
}
