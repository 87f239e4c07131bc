// Stand-in for Mojito's interfaces.IIndicator (JitPack only): the page indicator of the viewer.
package net.mikaelzero.mojito.interfaces

import android.widget.FrameLayout

interface IIndicator {
    fun attach(parent: FrameLayout)
    fun onShow(position: Int, total: Int)
}
