// Stand-in for Mojito (mikaelzero/mojito, JitPack only): a full-screen image viewer that pages
// through a list of image urls, opened on a given page; a tap closes it.
package net.mikaelzero.mojito

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import net.mikaelzero.mojito.interfaces.IIndicator
import net.mikaelzero.mojito.interfaces.IMojitoConfig
import net.mikaelzero.mojito.loader.ImageLoader
import net.mikaelzero.mojito.loader.ImageViewLoadFactory

class Mojito {
    companion object {
        internal var imageLoader: ImageLoader? = null
        internal var imageViewLoadFactory: ImageViewLoadFactory? = null
        internal var config: IMojitoConfig? = null

        fun initialize(imageLoader: ImageLoader, imageViewLoadFactory: ImageViewLoadFactory, mojitoConfig: IMojitoConfig? = null) {
            this.imageLoader = imageLoader
            this.imageViewLoadFactory = imageViewLoadFactory
            this.config = mojitoConfig
        }

        fun start(context: Context?, builder: MojitoBuilder.() -> Unit) {
            context ?: return
            MojitoBuilder().apply(builder).show(context)
        }
    }
}

class MojitoBuilder {
    private var position = 0
    private var urls: List<String> = emptyList()
    private var indicator: IIndicator? = null

    fun position(position: Int): MojitoBuilder = apply { this.position = position }

    fun urls(imgUrls: List<String>?): MojitoBuilder = apply { urls = imgUrls.orEmpty() }

    /** The thumbnails the viewer opens from; this viewer opens without a shared-element animation. */
    fun views(recyclerView: RecyclerView, imageViewId: Int): MojitoBuilder = this

    fun setIndicator(indicator: IIndicator?): MojitoBuilder = apply { this.indicator = indicator }

    internal fun show(context: Context) {
        val loader = checkNotNull(Mojito.imageLoader) { "Mojito.initialize was not called" }
        val factory = checkNotNull(Mojito.imageViewLoadFactory) { "Mojito.initialize was not called" }
        if (urls.isEmpty()) return
        // The stub shows the viewer as a full-screen Dialog on the given context, while Mojito
        // starts its own activity for it; here the back key or a tap on a page closes it.
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = FrameLayout(context).apply { setBackgroundColor(Mojito.config?.backgroundColor() ?: Color.BLACK) }
        val pager = ViewPager2(context)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = urls.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(factory.createImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(-1, -1)
                    setOnClickListener { dialog.dismiss() }
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val view: View = holder.itemView
                view.tag = urls[position]
                loader.loadImage(urls[position]) { file ->
                    if (file != null && view.tag == urls[position]) factory.loadFile(view, file)
                }
            }
        }
        root.addView(pager, FrameLayout.LayoutParams(-1, -1))
        indicator?.attach(root)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator?.onShow(position, urls.size)
            }
        })
        pager.setCurrentItem(position.coerceIn(0, urls.size - 1), false)
        indicator?.onShow(pager.currentItem, urls.size)
        dialog.setContentView(root)
        dialog.show()
    }
}
