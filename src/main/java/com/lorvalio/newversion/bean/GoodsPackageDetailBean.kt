/*
 * Holds one goods item of a package detail; Gson also reads goodsCode from packageGoodsCode or
 * skuUid and goodsName from itemName.
 */
package com.lorvalio.newversion.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 商品套餐详情商品
 */
data class GoodsPackageDetailBean(
    val saleAmount: Int,
    @SerializedName(value = "goodsCode", alternate = ["packageGoodsCode","skuUid"])
    val goodsCode: String,

    @SerializedName(value = "goodsName", alternate = ["itemName"])
    val goodsName: String,

    val inDePrice: Double,
    val inDePriceAbs: String,
    val count: Int,
    val type: Int,
    val shortCode: String,
    val skuCode: String,
    val itemUid: String,
    val imageUrl: String,
    val priceType: Int,
    var priceSpread: String?,//差价
    var group: Int//搭配套餐分组
) : Serializable {
    /**
     * Declared in the body, so it starts false and is left out of equals, hashCode, copy and
     * toString.
     */
    var isChecked:Boolean = false
}
