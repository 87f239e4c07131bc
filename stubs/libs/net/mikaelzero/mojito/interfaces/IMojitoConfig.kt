// Stand-in for Mojito's interfaces.IMojitoConfig (mikaelzero/mojito, JitPack only): app-wide
// settings of the image viewer.
package net.mikaelzero.mojito.interfaces

interface IMojitoConfig {
    /** Colour behind the images, as an ARGB int. */
    fun backgroundColor(): Int
}
