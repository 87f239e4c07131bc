/*
 * Holds one goods record read by Gson, where several fields also accept alternate JSON keys, and
 * derives prices from its price list and selected package items. memberPrice and originPrice read
 * the price entry of type 1 or 2. The total methods add the inDePrice of each checked package
 * item. updateGoodsPackageFormList replaces the package list, which changes later totals.
 */
package com.lorvalio.newversion.bean

import com.lorvalio.newversion.ActivityLabelBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GoodsBean constructor(
        val isRecommend: Boolean,
        val advanceSale: Int,
        val exportPrice: String,
        val discount: Int,
        val instruction: String,
        val typeId: Int,
        val hasMore: Int,
        @SerializedName(value = "goodsCode", alternate = ["code", "merKey"])
        val goodsCode: String,
        @SerializedName(value = "goodsName", alternate = ["name"])
        val goodsName: String,
        @SerializedName(value = "goodsImageUrl", alternate = ["imgurl"])
        val goodsImageUrl: String,
        @SerializedName(value = "saleNum", alternate = ["amount", "sellNum"])
        var saleNum: Int,
        @SerializedName(value = "goodsPackageFormList", alternate = ["merPackageDetailList", "packagetEmpVoListBean"])
        var goodsPackageFormList: List<GoodsPackageDetailBean>?,
        val goodsId: String,
        val describe: String,
        val price: List<GoodsPriceBean>?,
        val isEnableDeliveryToHouse: Boolean,
        val activityLabel: ActivityLabelBean,
        val deleted: Int,
        val enableDelivery: Int,
        val showTypeCode: String,
        val id: String,
        val saleEndDate: String,
        val saleStartDate: String,
        val salestatus: String,
        val seq: Int,
        val uid: String,
        val tenantId: String,
        val sortNum: Long,
        val createTime: Long,
        val updateTime: Long,
        val recommend: Boolean,
        val describeInfo: String,
        val noData: Boolean
) : GoodsGroup(), Serializable {

    fun memberPrice(): Double {
        var result = 0.0
        price?.forEach {
            if (it.priceType == 1) {
                // Later matches overwrite earlier ones, so the last priceType 1 entry wins; with a
                // null list or no match the result stays 0.0.
                result = it.balancePrice
            }
        }
        return result
    }

    fun originPrice(): Double {
        var result = 0.0
        price?.forEach {
            // Same scan as memberPrice but for priceType 2, also defaulting to 0.0.
            if (it.priceType == 2) {
                result = it.balancePrice
            }
        }
        return result
    }

    fun totalMemberPrice(): Double {
        var price = memberPrice()
        goodsPackageFormList?.forEach {
            if (it.isChecked) {
                // Example: member price 10.0 with checked items of inDePrice 2.5 and -1.0 gives
                // 11.5; unchecked items are ignored.
                price += it.inDePrice
            }
        }
        return price
    }

    fun totalOriginPrice(): Double {
        var price = originPrice()
        goodsPackageFormList?.forEach {
            if (it.isChecked) {
                price += it.inDePrice
            }
        }
        return price
    }

    /**
     * 更新下会员
     */
    fun updateMemberPrice(value: Double) {
        price?.forEach {
            if (it.priceType == 1) {
                // Changes the entries in place, so every priceType 1 entry takes the value;
                // nothing happens when price is null or has no such entry.
                it.balancePrice = value
            }
        }
    }


    /**
     * 更新下原价格
     */
    fun updateOriginPrice(value: Double) {
        price?.forEach {
            if (it.priceType == 2) {
                it.balancePrice = value
            }
        }
    }


    fun updateGoodsPackageFormList(list: List<PackagetEmpVoListBean?>?) {
        val tempList = arrayListOf<GoodsPackageDetailBean>()
        // Flattens the nested lists, skipping null outer elements and null inner lists, and keeps
        // only checked items.
        list?.forEach {
            it?.let { bean ->
                bean.merchandisePackageEmpVOList?.forEach {
                    if (it.isChecked) {
                        tempList.add(it)
                    }
                }
            }
        }
        // A null or empty input leaves an empty list rather than null, so the totals then equal
        // the base prices.
        goodsPackageFormList = tempList

    }
}
