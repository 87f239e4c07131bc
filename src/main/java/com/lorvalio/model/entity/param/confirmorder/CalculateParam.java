/*
 * Bundles the inputs of an order price calculation into one HttpParam subclass that is also
 * Serializable. Callers fill it through setters, or directly through the public orderNo, cinema
 * and cardNo fields, and then pass the finished object on. Nothing here reads or checks one field
 * against another. Goods arrive through several parallel lists (goods, merGoodsAddList,
 * merRecommendVoList, recommendGoodList, advertOrderFormList) and rule choices through two
 * RuleUseVO lists. Each list is set on its own and stays null until set. The nested RuleUseVO
 * pairs a rule id with a use count.
 */
package com.lorvalio.model.entity.param.confirmorder;

import com.lorvalio.newversion.bean.ItemActivitySellBean;
import com.lorvalio.newversion.bean.RecommendVoListBean;
import com.lorvalio.utils.httputil.HttpParam;

import java.io.Serializable;
import java.util.List;

public class CalculateParam extends HttpParam implements Serializable {
    private String activityKey;

    /**
     * Separate from the public cardNo field below; setCardNum writes only this one, so the two can
     * hold different values.
     */
    private String cardNum;
    private String merActivityId;

    private String merPriceType;

    private String merPriceId;

    private String cinemaCode;
    private String cinemaUid;
    private DeliveryInfoParam deliveryInfo;
    /**
     * A primitive int, so it reads 0 until setFirstPriceCalculateFlag is called; the class gives
     * no meaning to any other value.
     */
    private int firstPriceCalculateFlag;
    private String priceType;
    /**
     * Holds the same element type as recommendGoodList but is a separate list, so adding to one
     * does not change the other.
     */
    private List<ItemActivitySellBean> merGoodsAddList;
    private List<RecommendVoListBean> merRecommendVoList;
    private String billCode;
    /**
     * Two independent rule lists of the same RuleUseVO type; setUseRuleList and setMerUseRuleList
     * each replace only their own list.
     */
    private List<RuleUseVO> useRuleList;
    private List<RuleUseVO> merUseRuleList;

    private List<OrderGoodsDto> goods;

    /**
     * Public with no accessor, so it is read and written directly; nothing links it to billCode.
     */
    public String orderNo;

    /**
     * Public, yet getCinema and setCinema read and write this same field; it is distinct from
     * cinemaCode and cinemaUid.
     */
    public String cinema;
    public  String  cardNo;

    private String advertGoodsCouponCode;
    /**
     * Reuses AdvertOrderFormListParm, the same element type that OrderConfirmParam keeps in
     * advertGoods.
     */
    private List<AdvertOrderFormListParm> advertOrderFormList;
    private List<ItemActivitySellBean> recommendGoodList;

    public String getCinema() {
        return cinema;
    }

    public void setCinema(String cinema) {
        this.cinema = cinema;
    }

    public List<ItemActivitySellBean> getRecommendGoodList() {
        return recommendGoodList;
    }

    public void setRecommendGoodList(List<ItemActivitySellBean> recommendGoodList) {
        this.recommendGoodList = recommendGoodList;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getMerActivityId() {
        return merActivityId;
    }

    public void setMerActivityId(String merActivityId) {
        this.merActivityId = merActivityId;
    }

    public String getMerPriceType() {
        return merPriceType;
    }

    public void setMerPriceType(String merPriceType) {
        this.merPriceType = merPriceType;
    }

    public String getMerPriceId() {
        return merPriceId;
    }

    public void setMerPriceId(String merPriceId) {
        this.merPriceId = merPriceId;
    }

    public List<ItemActivitySellBean> getMerGoodsAddList() {
        return merGoodsAddList;
    }

    public void setMerGoodsAddList(List<ItemActivitySellBean> merGoodsAddList) {
        this.merGoodsAddList = merGoodsAddList;
    }

    public List<RecommendVoListBean> getMerRecommendVoList() {
        return merRecommendVoList;
    }

    public void setMerRecommendVoList(List<RecommendVoListBean> merRecommendVoList) {
        this.merRecommendVoList = merRecommendVoList;
    }

    public List<AdvertOrderFormListParm> getAdvertOrderFormList() {
        return advertOrderFormList;
    }

    public void setAdvertOrderFormList(List<AdvertOrderFormListParm> advertOrderFormList) {
        this.advertOrderFormList = advertOrderFormList;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getCinemaCode() {
        return cinemaCode;
    }

    public void setCinemaCode(String cinemaCode) {
        this.cinemaCode = cinemaCode;
    }

    public String getCinemaUid() {
        return cinemaUid;
    }

    public void setCinemaUid(String cinemaUid) {
        this.cinemaUid = cinemaUid;
    }

    public String getActivityKey() {
        return activityKey;
    }

    public void setActivityKey(String activityKey) {
        this.activityKey = activityKey;
    }

    public List<OrderGoodsDto> getGoods() {
        return goods;
    }

    /**
     * Stores the caller's list reference as is, like every list setter here, so later changes the
     * caller makes to that list show through getGoods.
     */
    public void setGoods(List<OrderGoodsDto> goods) {
        this.goods = goods;
    }

    public DeliveryInfoParam getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(DeliveryInfoParam deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public int getFirstPriceCalculateFlag() {
        return firstPriceCalculateFlag;
    }

    public void setFirstPriceCalculateFlag(int firstPriceCalculateFlag) {
        this.firstPriceCalculateFlag = firstPriceCalculateFlag;
    }

    public List<RuleUseVO> getUseRuleList() {
        return useRuleList;
    }

    public void setUseRuleList(List<RuleUseVO> useRuleList) {
        this.useRuleList = useRuleList;
    }

    public List<RuleUseVO> getMerUseRuleList() {
        return merUseRuleList;
    }

    public void setMerUseRuleList(List<RuleUseVO> merUseRuleList) {
        this.merUseRuleList = merUseRuleList;
    }

    public String getAdvertGoodsCouponCode() {
        return advertGoodsCouponCode;
    }

    public void setAdvertGoodsCouponCode(String advertGoodsCouponCode) {
        this.advertGoodsCouponCode = advertGoodsCouponCode;
    }

    /**
     * Static, so instances need no enclosing CalculateParam and can be built on their own before
     * going into useRuleList or merUseRuleList.
     */
    public static class RuleUseVO {
        /**
         * The no-argument form leaves ruleId null and useCount 0 until the setters run.
         */
        public RuleUseVO() {
        }

        /**
         * Sets both fields at once; e.g. new RuleUseVO("r1", 2) gives getRuleId() "r1" and
         * getUseCount() 2.
         */
        public RuleUseVO(String ruleId, int useCount) {
            this.ruleId = ruleId;
            this.useCount = useCount;
        }

        /**
         * Package-private, so code in this package can also read and write these fields without
         * the accessors.
         */
        String ruleId;
        int useCount;

        public String getRuleId() {
            return ruleId;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        public int getUseCount() {
            return useCount;
        }

        public void setUseCount(int useCount) {
            this.useCount = useCount;
        }
    }
}
