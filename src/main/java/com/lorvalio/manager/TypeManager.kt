/*
 * Maps a numeric coupon type to its Chinese display label, and returns an empty string for any
 * code outside 1 to 8.
 */
package com.lorvalio.manager

import kotlin.jvm.JvmStatic

/**
 * 券类型
 */
object TypeManager {

    //1:立减/2:减至/3:打折/4:满减/5:换购/6:买赠/7:会员价/8:兑换券
    @JvmStatic
    fun getDiscountText(type: Int): String {
        return when (type) {
            1 -> "立减"
            2 -> "减至"
            3 -> "打折"
            4 -> "满减"
            5 -> "换购"
            6 -> "买赠"
            7 -> "会员价"
            8 -> "兑换券"
            else -> ""
        }
    }
}
