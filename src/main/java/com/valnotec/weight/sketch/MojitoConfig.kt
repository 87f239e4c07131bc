package com.valnotec.weight.sketch

import android.graphics.Color
import net.mikaelzero.mojito.interfaces.IMojitoConfig

/**
 * 大图查看配置：黑色背景
 */
class MojitoConfig : IMojitoConfig {
    override fun backgroundColor(): Int = Color.BLACK
}
