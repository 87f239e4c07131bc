/*
 * Shows an order's price breakdown: the amount payable, original prices for tickets, goods and
 * advertised goods, a delivery fee, the total discount, and a list of discount rows drawn by
 * OrderSeatInfoAdapter. The constructor inflates the layout into this view, binds every child
 * field and attaches the adapter, so bindData may be called at any point after construction.
 * bindData shows or hides each price row depending on whether its list and price string are
 * present. It then builds the discount rows with hasActivity and hasCoupon and hands them to the
 * adapter in a single refresh.
 */
package com.lorvalio.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorvalio.R
import com.lorvalio.business.home.adapter.OrderSeatInfoAdapter
import com.lorvalio.model.entity.home.order.ActivityBean
import com.lorvalio.model.entity.home.order.DaDiPriceCalculateData
import com.lorvalio.model.entity.my.DaDiCouponModel
import com.lorvalio.model.entity.param.confirmorder.PreferentialBean
import com.lorvalio.view.DinProTextView
import com.valnotec.utils.NumberUtils

/**
 * All content comes from the inflated layout; the lateinit views below are set in the
 * three-argument constructor, which the other two reach by delegation.
 */
class PayDetailView : ConstraintLayout {


    private lateinit var lvPayDetail: RecyclerView
    private lateinit var tvTicketNormalPrice: DinProTextView
    private lateinit var rlTicketNormalPrice: LinearLayout
    private lateinit var tvOrderTotalPrice: DinProTextView
    private lateinit var tvOrderServiceFee: DinProTextView
    private lateinit var tvAdsNormalPrice: DinProTextView
    private lateinit var tvSellNormalPrice: DinProTextView
    private lateinit var relSellPrice: LinearLayout
    private lateinit var lineOrderDetailAds: LinearLayout
    private lateinit var tvDeliveryPrice: DinProTextView
    private lateinit var tvOrderDiscountPrice: DinProTextView
    private lateinit var llDelivery: LinearLayout
    /**
     * Lazy, but first read in the constructor, so it is created along with the view.
     */
    private val mPriceDetailAdapter by lazy { OrderSeatInfoAdapter() }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // attachToRoot true adds the layout's views as children of this view.
        LayoutInflater.from(context).inflate(R.layout.popup_look_pay_info_subfield, this, true)
        // Fills the parent by default; a parent that adds this view with its own LayoutParams
        // replaces these.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        lvPayDetail = findViewById(R.id.lvPayDetail)
        tvTicketNormalPrice = findViewById(R.id.tvTicketNormalPrice)
        rlTicketNormalPrice = findViewById(R.id.llTicketNormalPrice)
        tvOrderTotalPrice = findViewById(R.id.tvOrderTotalPrice)
        tvOrderServiceFee = findViewById(R.id.tvOrderServiceFee)
        tvAdsNormalPrice = findViewById(R.id.tvAdsNormalPrice)
        tvSellNormalPrice = findViewById(R.id.tvSellNormalPrice)
        relSellPrice = findViewById(R.id.rel_sell_price)
        lineOrderDetailAds = findViewById(R.id.line_order_detail_ads)
        tvDeliveryPrice = findViewById(R.id.tvDeliveryPrice)
        tvOrderDiscountPrice = findViewById(R.id.tvOrderDiscountPrice)
        llDelivery = findViewById(R.id.llDelivery)
        lvPayDetail.adapter = mPriceDetailAdapter
    }

    /**
     * A null argument, which is also the default, changes nothing and leaves what was bound before
     * on screen. Each row is set in both branches, so rebinding with different data leaves no
     * stale row visible.
     */
    fun bindData(priceCalculateData: DaDiPriceCalculateData? = null){
        priceCalculateData?.let {
            //应付款
            tvOrderTotalPrice.text = "¥" + NumberUtils.stripTrailingZerosScale2Min0(it.usePayPrice)
            //影票原价
            if (!it.tickets.isNullOrEmpty() && !it.ticketOriginPrice.isNullOrEmpty()) {
                // The ticket row needs a non-empty ticket list and a non-empty original-price
                // string; the goods and advert-goods rows below follow the same rule with their
                // own list and price.
                tvTicketNormalPrice.text = "¥" + NumberUtils.stripTrailingZerosScale2Min0(it.ticketOriginPrice)
                rlTicketNormalPrice.visibility = View.VISIBLE
                tvOrderServiceFee.visibility = View.VISIBLE
            } else {
                rlTicketNormalPrice.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the service-fee view's space in the layout.
                tvOrderServiceFee.visibility = View.INVISIBLE
            }
            //卖品原价
            if (!it.goods.isNullOrEmpty() && !it.goodsOriginalPrice.isNullOrEmpty()) {
                tvSellNormalPrice.text = "¥" + NumberUtils.stripTrailingZerosScale2Min0(it.goodsOriginalPrice)
                relSellPrice.visibility = View.VISIBLE
            } else {
                relSellPrice.visibility = View.GONE
            }
            //广告卖品原价
            if (!it.advertGoodsCalculateDetailVOList.isNullOrEmpty() && !it.advertGoodsOriginPrice.isNullOrEmpty()) {
                tvAdsNormalPrice.text = "¥" + NumberUtils.stripTrailingZerosScale2Min0(it.advertGoodsOriginPrice)
                lineOrderDetailAds.visibility = View.VISIBLE
            } else {
                lineOrderDetailAds.visibility = View.GONE
            }
            //配送费
            if (it.isDeliveredFlag) {
                // The fee row shows only for a delivered order that also carries a fee string;
                // both other cases hide it.
                if (!it.deliveredFee.isNullOrEmpty()) {
                    tvDeliveryPrice.text = "¥" + NumberUtils.stripTrailingZerosScale2Min0(it.deliveredFee)
                    llDelivery.visibility = View.VISIBLE
                } else {
                    llDelivery.visibility = View.GONE
                }
            } else {
                llDelivery.visibility = View.GONE
            }
            //累计优惠
            tvOrderDiscountPrice.text = "- ¥" + NumberUtils.stripTrailingZerosScale2Min0(it.totalCouponPrice)
            //优惠详情
            val data = mutableListOf<PreferentialBean>()
            // Rows are added in a fixed order (member rights, ticket activity, goods activity,
            // coupon), which is the order they take in the list.
            if (it.isHasRights) { //存在会员权益
                data.add(PreferentialBean("会员权益", it.rightsDiscountPrice))
            }
            if(hasActivity(it.orderPriceVos)){//存在活动
                data.add(PreferentialBean("影票活动", it.ticketActDiscountPrice))
            }
            if (hasActivity(it.merActList)) { //存在卖品活动
                data.add(PreferentialBean("卖品活动", it.merActDiscountStr))
            }
            if (hasCoupon(it)) { //存在优惠券
                data.add(PreferentialBean("优惠券", it.couponDiscountStr))
            }
            // A fresh list is passed on each call; it is empty when none of the four checks holds.
            mPriceDetailAdapter.notifyRefresh(data)
        }
    }

    /**
     * True at the first item marked isDefault whose activityType is not the literal DEFAULT; null
     * items and a null or empty list give false. Example: [isDefault=false, (isDefault=true, type
     * DEFAULT)] gives false, and adding (isDefault=true, any other type) makes it true.
     */
    private fun hasActivity(activityList: List<ActivityBean?>?): Boolean{
        if (activityList?.isNotEmpty()==true) {
            activityList.forEach { item ->
                if (item?.isDefault == true && item.activityType != "DEFAULT") {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 是否存在已使用或推荐的优惠券
     */
    private fun hasCoupon(it: DaDiPriceCalculateData?): Boolean{
        // Ticket, goods and advert-goods vouchers are merged so a single pass checks all three;
        // null lists add nothing.
        val discountVouchers: MutableList<DaDiCouponModel> = arrayListOf()
        it?.vouchers?.let { list ->
            discountVouchers.addAll(list)
        }
        it?.merVouchers?.let { list ->
            discountVouchers.addAll(list)
        }
        it?.advertGoodsVouches?.let { list ->
            discountVouchers.addAll(list)
        }
        // Returns at the first voucher that is used or recommended; an empty merged list,
        // including a null argument, yields false. The index is unused.
        discountVouchers.forEachIndexed { index, daDiCouponModel ->
            if (daDiCouponModel.used || daDiCouponModel.isRecommend) { //此优惠券已使用或被推荐
                return true
            }
        }
        return false
    }

}
