/*
 * Carries one goods entry parsed by Gson, plus a selection flag.
 */
package com.lorvalio.model.entity.param.confirmorder

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads price from price or memberPrice, and originPrice from originPrice or nonMemberPrice.
 */
data class AdvertGoodsCalculateDetailVOList(
        @SerializedName("code")
    val code: String,
       @SerializedName("couponType")
    val couponType: Int,
        @SerializedName("discountType")
    val discountType: Int,
        @SerializedName("duration")
    val duration: Int,
        @SerializedName("goodsName")
    val goodsName: String,
        @SerializedName(value = "price", alternate = ["memberPrice"])
        val price: String,
        @SerializedName(value = "originPrice", alternate = ["nonMemberPrice"])
        val originPrice: String
) : Serializable {
    /**
     * Body property, so equals, hashCode and toString ignore it.
     */
    var isChoose: Boolean = false
}
