/*
 * Holds the result of one order price calculation covering cinema tickets, goods and advert goods.
 * It carries discount totals split by platform and merchant source, the deselect flags for each
 * discount kind, original and real prices, and delivery details, plus the activity, coupon, ticket
 * and goods lists. Almost every accessor reads or writes one field. Three getters instead choose
 * between two fields: getMerActDiscountStr, getUsePayPrice and getGoodsOriginalPrice, so the
 * fallback field must be filled for those getters to return it. Being Serializable, an instance
 * can be passed whole only if every list element type is serializable too.
 */
package com.lorvalio.model.entity.home.order;

import android.text.TextUtils;

import com.lorvalio.model.entity.my.DaDiCouponModel;
import com.lorvalio.model.entity.param.confirmorder.AdvertGoodsCalculateDetailVOList;
import com.lorvalio.model.entity.param.confirmorder.OrderGoodsVo;
import com.lorvalio.model.entity.param.confirmorder.PriceTicketVo;
import com.valnotec.utils.NumberUtils;

import java.io.Serializable;
import java.util.List;

public class DaDiPriceCalculateData implements Serializable {

    /**
     * Has a setter but no getter of its own; it is read only as the fallback value returned by
     * getMerActDiscountStr.
     */
    private String actDiscountStr;//活动优惠总额
    private String couponDiscountStr;//电商券优惠总额
    private String merActDiscountStr;//商户活动优惠总额
    private String merCouponDiscountStr;//商户优惠券优惠总额
    /**
     * No getter here sums or compares these ticket discount strings with the other discount
     * strings; each is returned exactly as it was set.
     */
    private String ticketActDiscountPrice;//影票活动优惠总额
    private String ticketVoucherDiscountPrice;//影票红包优惠总额
    /**
     * The four deselect flags start false when never set, so an instance built without them reads
     * as nothing deselected.
     */
    private boolean deselectAct;//取消电商活动优惠
    private boolean deselectCoupon;//取消电商优惠券
    private boolean deselectMerAct;//取消商家活动优惠
    private boolean deselectMerCoupon;//取消商家优惠券
    /**
     * Public, like the advert price fields and triggerMarketingActList below, so code may read it
     * directly; a direct read skips the fallback to totalRealPrice that getUsePayPrice applies.
     */
    public String usePayPrice;//使用余额后支付金额
    private String voucherPrice;
    private String activityPrice;
    private String ticketOriginPrice;
    /**
     * Only reachable through setGoodsOriginPrice and as the fallback in getGoodsOriginalPrice;
     * mind the near-identical name of goodsOriginalPrice further down.
     */
    private String goodsOriginPrice;
    public String advertGoodsOriginPrice;//广告商品原始价格
    public String advertGoodsCouponPrice;//广告商品抵消优惠价格
    public String advertisementPayPrice;//广告商品实付金额
    public List<ActivityBean> triggerMarketingActList;
    private List<ActivityBean> ticketMarktingActList;
    private List<ActivityBean> merActList;    //商家活动信息
    private String ticketRealPrice;//影票实际支付金额
    private String goodsRealPrice;//商品实际支付价格
    /**
     * No getter returns this directly; getUsePayPrice hands it out only when usePayPrice is empty.
     */
    private String totalRealPrice;
    private List<DaDiCouponModel> advertGoodsVouches;//广告商品电商券
    private List<DaDiCouponModel> merVouchers;    //商户优惠券
    /**
     * Kept as a primitive int although getCouponAmount and one setter use Integer, so an amount
     * that was never set reads as 0 rather than null.
     */
    private int couponAmount;
    private int useRightTimes;
    private String cardType;
    private List<PriceTicketVo> tickets;           //购票计算结果
    private List<ActivityBean> orderPriceVos;            //电商活动信息
    private List<DaDiCouponModel> vouchers;           //电商优惠券
    /**
     * goods and goodsDetail are independent lists of the same type; setting one does not fill the
     * other.
     */
    private List<OrderGoodsVo> goods;  //商品
    private List<OrderGoodsVo> goodsDetail;  //商品
    private List<AdvertGoodsCalculateDetailVOList> advertGoodsCalculateDetailVOList;//广告商品
    /**
     * Defaults to false, so an instance where it was never set reads as not deliverable, with
     * deliveredMsg and deliveredFee left null.
     */
    private boolean deliveredFlag;        //是否可以配送
    private String deliveredMsg;    //不可配送提示
    private String deliveredFee;    //配送费
    private String goodsCouponPrice;//商品优惠金额
    private String ticketCouponPrice;//影票优惠金额
    private String totalCouponPrice;
    private String goodsOriginalPrice; // 商品原价格，为空时取 goodsOriginPrice
    /**
     * Its element type is the nested addGoodsDetailList class at the end of this class.
     */
    private List<addGoodsDetailList> addGoodsDetailList; // 新商品数据对象
    private String rightsDiscountPrice;//会员权益优惠金额
    private boolean hasRights;// 是否有会员权益
    private String recommendVoucher;
    private String serviceFee;

    public boolean isHasRights() {
        return hasRights;
    }

    public void setHasRights(boolean hasRights) {
        this.hasRights = hasRights;
    }

    public String getRightsDiscountPrice() {
        return rightsDiscountPrice;
    }

    public void setRightsDiscountPrice(String rightsDiscountPrice) {
        this.rightsDiscountPrice = rightsDiscountPrice;
    }

    public int getUseRightTimes() {
        return useRightTimes;
    }

    public void setUseRightTimes(int useRightTimes) {
        this.useRightTimes = useRightTimes;
    }

    public boolean isDeselectAct() {
        return deselectAct;
    }

    public void setDeselectAct(boolean deselectAct) {
        this.deselectAct = deselectAct;
    }

    public boolean isDeselectMerAct() {
        return deselectMerAct;
    }

    public void setDeselectMerAct(boolean deselectMerAct) {
        this.deselectMerAct = deselectMerAct;
    }

    public boolean isDeselectCoupon() {
        return deselectCoupon;
    }

    public void setDeselectCoupon(boolean deselectCoupon) {
        this.deselectCoupon = deselectCoupon;
    }

    public boolean getDeselectMerCoupon() {
        return deselectMerCoupon;
    }

    public void setDeselectMerCoupon(boolean deselectMerCoupon) {
        this.deselectMerCoupon = deselectMerCoupon;
    }

    public void setActDiscountStr(String actDiscountStr) {
        this.actDiscountStr = actDiscountStr;
    }

    public String getCouponDiscountStr() {
        return couponDiscountStr;
    }

    public void setCouponDiscountStr(String couponDiscountStr) {
        this.couponDiscountStr = couponDiscountStr;
    }

    public String getTicketActDiscountPrice() {
        return ticketActDiscountPrice;
    }

    public void setTicketActDiscountPrice(String ticketActDiscountPrice) {
        this.ticketActDiscountPrice = ticketActDiscountPrice;
    }

    public String getTicketVoucherDiscountPrice() {
        return ticketVoucherDiscountPrice;
    }

    public void setTicketVoucherDiscountPrice(String ticketVoucherDiscountPrice) {
        this.ticketVoucherDiscountPrice = ticketVoucherDiscountPrice;
    }

    /**
     * Falls back to the platform activity total when the merchant total converts to zero through
     * NumberUtils.passDouble. For example, if passDouble gives 0 for merActDiscountStr and
     * actDiscountStr is "5.00", "5.00" is returned. If it gives 3.5, merActDiscountStr itself is
     * returned as the original string.
     */
    public String getMerActDiscountStr() {
        return NumberUtils.passDouble(merActDiscountStr) == 0 ? actDiscountStr : merActDiscountStr;
    }

    public void setMerActDiscountStr(String merActDiscountStr) {
        this.merActDiscountStr = merActDiscountStr;
    }

    public String getMerCouponDiscountStr() {
        return merCouponDiscountStr;
    }

    public void setMerCouponDiscountStr(String merCouponDiscountStr) {
        this.merCouponDiscountStr = merCouponDiscountStr;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either makes this return
     * totalRealPrice. For example, usePayPrice "" with totalRealPrice "38.00" gives "38.00", while
     * "0" is not empty and is returned as is.
     */
    public String getUsePayPrice() {
        return TextUtils.isEmpty(usePayPrice) ? totalRealPrice : usePayPrice;
    }

    public void setUsePayPrice(String usePayPrice) {
        this.usePayPrice = usePayPrice;
    }

    public List<AdvertGoodsCalculateDetailVOList> getAdvertGoodsCalculateDetailVOList() {
        return advertGoodsCalculateDetailVOList;
    }

    public void setAdvertGoodsCalculateDetailVOList(List<AdvertGoodsCalculateDetailVOList> advertGoodsCalculateDetailVOList) {
        this.advertGoodsCalculateDetailVOList = advertGoodsCalculateDetailVOList;
    }

    public List<DaDiCouponModel> getAdvertGoodsVouches() {
        return advertGoodsVouches;
    }

    public void setAdvertGoodsVouches(List<DaDiCouponModel> advertGoodsVouches) {
        this.advertGoodsVouches = advertGoodsVouches;
    }

    public List<DaDiCouponModel> getMerVouchers() {
        return merVouchers;
    }

    public void setMerVouchers(List<DaDiCouponModel> merVouchers) {
        this.merVouchers = merVouchers;
    }

    public List<ActivityBean> getMerActList() {
        return merActList;
    }

    public List<ActivityBean> getTriggerMarketingActList() {
        return triggerMarketingActList;
    }

    public void setTriggerMarketingActList(List<ActivityBean> triggerMarketingActList) {
        this.triggerMarketingActList = triggerMarketingActList;
    }

    public List<ActivityBean> getTicketMarktingActList() {
        return ticketMarktingActList;
    }

    public void setTicketMarktingActList(List<ActivityBean> ticketMarktingActList) {
        this.ticketMarktingActList = ticketMarktingActList;
    }

    /**
     * Uses the same empty test as getUsePayPrice: null or "" in goodsOriginalPrice yields
     * goodsOriginPrice, while a set value such as "12.00" hides whatever goodsOriginPrice holds.
     */
    public String getGoodsOriginalPrice() {
        return TextUtils.isEmpty(goodsOriginalPrice) ? goodsOriginPrice : goodsOriginalPrice;
    }

    public void setGoodsOriginalPrice(String goodsOriginalPrice) {
        this.goodsOriginalPrice = goodsOriginalPrice;
    }

    public void setGoodsOriginPrice(String goodsOriginPrice) {
        this.goodsOriginPrice = goodsOriginPrice;
    }

    public void setMerActList(List<ActivityBean> merActList) {
        this.merActList = merActList;
    }

    /**
     * Auto-boxes the int field, so the result is never null.
     */
    public Integer getCouponAmount() {
        return couponAmount;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException. A call with a primitive
     * int binds to the int overload further down instead, and both write the same field.
     */
    public void setCouponAmount(Integer couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public List<PriceTicketVo> getTickets() {
        return tickets;
    }

    public void setTickets(List<PriceTicketVo> tickets) {
        this.tickets = tickets;
    }

    public List<ActivityBean> getOrderPriceVos() {
        return orderPriceVos;
    }

    public void setOrderPriceVos(List<ActivityBean> orderPriceVos) {
        this.orderPriceVos = orderPriceVos;
    }

    public List<DaDiCouponModel> getVouchers() {
        return vouchers;
    }

    public void setVouchers(List<DaDiCouponModel> vouchers) {
        this.vouchers = vouchers;
    }

    public List<OrderGoodsVo> getGoods() {
        return goods;
    }

    public void setGoods(List<OrderGoodsVo> goods) {
        this.goods = goods;
    }

    public List<OrderGoodsVo> getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(List<OrderGoodsVo> goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public boolean isDeliveredFlag() {
        return deliveredFlag;
    }

    public void setDeliveredFlag(boolean deliveredFlag) {
        this.deliveredFlag = deliveredFlag;
    }

    public String getDeliveredMsg() {
        return deliveredMsg;
    }

    public void setDeliveredMsg(String deliveredMsg) {
        this.deliveredMsg = deliveredMsg;
    }

    public String getRecommendVoucher() {
        return recommendVoucher;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getGoodsCouponPrice() {
        return goodsCouponPrice;
    }

    public void setGoodsCouponPrice(String goodsCouponPrice) {
        this.goodsCouponPrice = goodsCouponPrice;
    }

    public String getTicketCouponPrice() {
        return ticketCouponPrice;
    }

    public void setTicketCouponPrice(String ticketCouponPrice) {
        this.ticketCouponPrice = ticketCouponPrice;
    }

    public String getTicketRealPrice() {
        return ticketRealPrice;
    }

    public void setTicketRealPrice(String ticketRealPrice) {
        this.ticketRealPrice = ticketRealPrice;
    }

    public String getGoodsRealPrice() {
        return goodsRealPrice;
    }

    public void setGoodsRealPrice(String goodsRealPrice) {
        this.goodsRealPrice = goodsRealPrice;
    }

    public void setTotalRealPrice(String totalRealPrice) {
        this.totalRealPrice = totalRealPrice;
    }

    public String getTotalCouponPrice() {
        return totalCouponPrice;
    }

    public void setTotalCouponPrice(String totalCouponPrice) {
        this.totalCouponPrice = totalCouponPrice;
    }

    public String getTicketOriginPrice() {
        return ticketOriginPrice;
    }

    public void setTicketOriginPrice(String ticketOriginPrice) {
        this.ticketOriginPrice = ticketOriginPrice;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public String getVoucherPrice() {
        return voucherPrice;
    }

    public void setVoucherPrice(String voucherPrice) {
        this.voucherPrice = voucherPrice;
    }

    public String getDeliveredFee() {
        return deliveredFee;
    }

    public void setDeliveredFee(String deliveredFee) {
        this.deliveredFee = deliveredFee;
    }

    public String getAdvertGoodsOriginPrice() {
        return advertGoodsOriginPrice;
    }

    public void setAdvertGoodsOriginPrice(String advertGoodsOriginPrice) {
        this.advertGoodsOriginPrice = advertGoodsOriginPrice;
    }

    public String getAdvertGoodsCouponPrice() {
        return advertGoodsCouponPrice;
    }

    public void setAdvertGoodsCouponPrice(String advertGoodsCouponPrice) {
        this.advertGoodsCouponPrice = advertGoodsCouponPrice;
    }

    public String getAdvertisementPayPrice() {
        return advertisementPayPrice;
    }

    public void setAdvertisementPayPrice(String advertisementPayPrice) {
        this.advertisementPayPrice = advertisementPayPrice;
    }

    /**
     * Int overload of the Integer setter above; a primitive argument lands here and needs no
     * unboxing.
     */
    public void setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setRecommendVoucher(String recommendVoucher) {
        this.recommendVoucher = recommendVoucher;
    }

    public List<DaDiPriceCalculateData.addGoodsDetailList> getAddGoodsDetailList() {
        return addGoodsDetailList;
    }

    public void setAddGoodsDetailList(List<DaDiPriceCalculateData.addGoodsDetailList> addGoodsDetailList) {
        this.addGoodsDetailList = addGoodsDetailList;
    }

    /**
     * One line of the newer goods breakdown: a goods code and name with a purchase-type code and
     * text, and an amount with its amount-type code. It must itself be Serializable because the
     * outer class serializes the list that holds it.
     */
    public static class addGoodsDetailList implements Serializable {
        private int discountType;// 商品购买类型
        private String code;// 商品编码
        private String discountTypeStr;// 商品购买类型描述
        private String goodsName;// 商品名称
        private String price;// 商品金额
        private int priceType;// 金额类型

        public int getDiscountType() {
            return discountType;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDiscountTypeStr() {
            return discountTypeStr;
        }

        public void setDiscountTypeStr(String discountTypeStr) {
            this.discountTypeStr = discountTypeStr;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        /**
         * price has only this getter and no setter in this class, so no method here changes it.
         */
        public String getPrice() {
            return price;
        }

        public int getPriceType() {
            return priceType;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }
    }

}
