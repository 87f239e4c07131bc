package com.lorvalio.newversion.bean

import java.io.Serializable

//商品价格
data class GoodsPriceBean(
    var balancePrice: Double,

    val deleted: Int,
    val goodsCode: String,
    val id: String,
    val priceType: Int,
    val tenantId: Int,
    var priceName: String?,
    var ruleGroupId: String?
) : Serializable
