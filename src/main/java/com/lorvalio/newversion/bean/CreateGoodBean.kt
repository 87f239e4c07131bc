/*
 * Mutable holder for the data used to create a goods item; numbers start at zero and the text
 * fields and package list start null.
 */
package com.lorvalio.newversion.bean

/**
 *@Description: 商品创建bean
 */
class CreateGoodBean {

    var merKey: String? = null

    var goodsCode: String? = null

    var goodsName: String? = null

    var saleNum: Int = 0

    var moneyValue :Double = 0.0

    var standPrice:Double=0.0

    var memberPrice:Double=0.0

    var goodsPackageFormList:MutableList<GoodsPackageDetailBean>? = null

}
