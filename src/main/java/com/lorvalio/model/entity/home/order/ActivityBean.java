/*
 * Describes one order-page activity, card or coupon offer as a Serializable bean, mostly plain
 * accessors over fields filled from outside. A few getters derive their result from pairs of
 * fields: the activity id falls back to a key, the card number falls back to a second number
 * field, the start and end dates are formatted from the raw times, and the discount type falls
 * back to the activity discount type. Three separate flags together decide isDefault. getGiveLimit
 * picks between two counts. getChooseActivitySells filters the recommended-goods list by quantity.
 * The nested RewardCouponList holds one reward-coupon rule.
 */
package com.lorvalio.model.entity.home.order;

import android.text.TextUtils;

import com.lorvalio.newversion.bean.ItemActivitySellBean;
import com.lorvalio.utils.DateTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivityBean implements Serializable {
    private String activityTitle;
    /**
     * May arrive empty, in which case getActivityId answers with activityKey instead.
     */
    private String activityId;
    private String activityKey;
    private String activityName;
    /**
     * The primary card number; getCardNo reads cardNum only when this is null or empty.
     */
    private String cardNo;
    private String cardName;


    private String typeStatus;
    private boolean isNeedChooseTag;//是否需要用户选择
    private String startTime;
    private String endTime;

    private String  activityCode;
    private String priceId;//票券ID
    private int applyUserType;
    private boolean couponOverlay;
    private int discountType = -1;//扣减类型，为 -1 时取活动优惠类型
    private int buyMerchandiseNumbers = -1;//买赠礼包内商品可购票张数
    private Integer fixedCrowdType;//固定类型人群

    private String priceType;//影票定价策略

    private String activityPrice;//活动价格
    private String activityType;
    private String activityDesc;
    private String labelDetails;
    private String cardType;
    private String cardNum;
    private String createdAt;//创建时间
    private Integer isRefund; //是否支持退款
    private String cardLevelCode;
    private Boolean priceRangeMode;//价区模式

    /**
     * 重复享有限制
     */
    private int repeatLimit;
    /**
     * 统计方式
     */
    private int statisticsMode;

    private int superposition;//是否可叠加，1可叠加
    private int isDefult;//是否默认，1是


    private String bizProperty;
    private List<ItemActivitySellBean> merRecommendVos;
    private int ticketNumbers;//赠送票券数量
    private List<RewardCouponList> rewardCouponList; //买赠礼包优惠券列表
    private int actDiscountType = -1;//活动优惠的优惠类型

    private List<MovieCouponPriceVo> movieCouponPriceList;//排期折扣商品

    /**
     * activityKey has no getter of its own; it is only read back through getActivityId when
     * activityId is empty.
     */
    public void setActivityKey(String activityKey) {
        this.activityKey=activityKey;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * cardNum has no getter of its own; it is only read through getCardNo as the fallback for
     * cardNo.
     */
    public void setCardNum(String cardNum) {
        this.cardNum=cardNum;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public String getBizProperty() {
        return bizProperty;
    }

    public void setBizProperty(String bizProperty) {
        this.bizProperty = bizProperty;
    }

    public List<MovieCouponPriceVo> getMovieCouponPriceList() {
        return movieCouponPriceList;
    }

    public void setMovieCouponPriceList(List<MovieCouponPriceVo> movieCouponPriceList) {
        this.movieCouponPriceList = movieCouponPriceList;
    }

    public Integer getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(Integer isRefund) {
        this.isRefund = isRefund;
    }


    /**
     * This int is never read directly; isDefault treats a value of 1 as default, and setDefault
     * overwrites it with 1 or 0.
     */
    public void setIsDefult(int isDefult) {
        this.isDefult = isDefult;
    }


    /**
     * Only read by getDiscountType when discountType still holds its -1 marker.
     */
    public void setActDiscountType(int actDiscountType) {
        this.actDiscountType = actDiscountType;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    /**
     * Returns activityId unless it is null or empty, then activityKey, which may itself be null;
     * for example, activityId "" with activityKey "A1" returns "A1".
     */
    public String getActivityId() {
        if (TextUtils.isEmpty(activityId)){
            return activityKey;
        }
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    /**
     * Checks cardNo, then cardNum, then falls back to "", so the result is never null; for
     * example, cardNo null with cardNum "88" returns "88", and both empty returns "".
     */
    public String getCardNo() {
        if (TextUtils.isEmpty(cardNo)){
            return TextUtils.isEmpty(cardNum) ? "" : cardNum;
        }
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * An explicitly set display date that takes priority over the value derived from startTime.
     */
    private String startDate;

    /**
     * When startDate is null or empty, startTime is parsed with DateTools.StringToDate and its
     * millisecond time is formatted with parserTimeLongToMD2. Any exception thrown while parsing
     * or formatting is caught and the raw startTime is returned unchanged, which may be null. A
     * set startDate is returned without looking at startTime.
     */
    public String getStartDate() {
        if (TextUtils.isEmpty(startDate)) {
            try {
                return DateTools.parserTimeLongToMD2(DateTools.StringToDate(startTime).getTime());
            } catch (Exception e) {
                return startTime;
            }
        }
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getLabelDetails() {
        return labelDetails;
    }

    public void setLabelDetails(String labelDetails) {
        this.labelDetails = labelDetails;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTypeStatus() {
        return typeStatus;
    }

    public void setTypeStatus(String typeStatus) {
        this.typeStatus = typeStatus;
    }

    public boolean isNeedChooseTag() {
        return isNeedChooseTag;
    }

    public void setNeedChooseTag(boolean needChooseTag) {
        isNeedChooseTag = needChooseTag;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public Integer getFixedCrowdType() {
        return fixedCrowdType;
    }

    public void setFixedCrowdType(Integer fixedCrowdType) {
        this.fixedCrowdType = fixedCrowdType;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public int getApplyUserType() {
        return applyUserType;
    }

    public void setApplyUserType(int applyUserType) {
        this.applyUserType = applyUserType;
    }

    public boolean isCouponOverlay() {
        return couponOverlay;
    }

    public void setCouponOverlay(boolean couponOverlay) {
        this.couponOverlay = couponOverlay;
    }

    /**
     * -1 is the "not set" marker. While discountType is -1 the result is actDiscountType. For
     * example, discountType -1 and actDiscountType 2 gives 2, and discountType 0 gives 0. With
     * both fields left at their defaults the result is -1, so a real type of -1 cannot be told
     * apart from unset.
     */
    public int getDiscountType() {
        if (discountType == -1) {
            return actDiscountType;
        }
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    /**
     * Explicit display end date; it overrides the value derived from endTime in the same way
     * startDate does.
     */
    private String endDate;

    /**
     * Mirrors getStartDate on the end fields. An empty endDate leads to endTime being parsed and
     * formatted through DateTools, and any exception along the way returns the raw endTime.
     */
    public String getEndDate() {
        if (TextUtils.isEmpty(endDate)) {
            try {
                return DateTools.parserTimeLongToMD2(DateTools.StringToDate(endTime).getTime());
            } catch (Exception e) {
                return endTime;
            }
        }
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Returns the raw value, including the -1 default; getGiveLimit treats anything not above zero
     * as absent.
     */
    public int getBuyMerchandiseNumbers() {
        return buyMerchandiseNumbers;
    }

    public void setBuyMerchandiseNumbers(int buyMerchandiseNumbers) {
        this.buyMerchandiseNumbers = buyMerchandiseNumbers;
    }

    public List<ItemActivitySellBean> getMerRecommendVos() {
        return merRecommendVos;
    }

    public void setMerRecommendVos(List<ItemActivitySellBean> merRecommendVos) {
        this.merRecommendVos = merRecommendVos;
    }

    public String getCardLevelCode() {
        return cardLevelCode;
    }

    public void setCardLevelCode(String cardLevelCode) {
        this.cardLevelCode = cardLevelCode;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Boolean getPriceRangeMode() {
        return priceRangeMode;
    }

    public void setPriceRangeMode(Boolean priceRangeMode) {
        this.priceRangeMode = priceRangeMode;
    }

    public int getRepeatLimit() {
        return repeatLimit;
    }

    public void setRepeatLimit(int repeatLimit) {
        this.repeatLimit = repeatLimit;
    }

    public int getStatisticsMode() {
        return statisticsMode;
    }

    public void setStatisticsMode(int statisticsMode) {
        this.statisticsMode = statisticsMode;
    }

    /**
     * Only the exact value 1 counts as true; 0, 2 or any other number reads false.
     */
    public boolean isSuperposition() {
        return superposition == 1;
    }

    public void setSuperposition(int superposition) {
        this.superposition = superposition;
    }

    /**
     * This flag, recommend and the int isDefult are three separate sources that isDefault
     * combines.
     */
    private boolean isDefault;
    private boolean recommend;

    /**
     * True if any of the three flags is set: isDefault, recommend, or isDefult equal to 1. For
     * example, isDefault false, recommend false and isDefult 1 still returns true. Clearing the
     * result therefore needs all three cleared, which setDefault(false) does.
     */
    public boolean isDefault() {
        return isDefault || recommend || isDefult == 1;
    }

    /**
     * Writes all three default sources at once so isDefault afterwards returns exactly aDefault; a
     * later setRecommend or setIsDefult call can change that result again.
     */
    public void setDefault(boolean aDefault) {
        this.recommend = aDefault;
        isDefault = aDefault;
        isDefult = aDefault ? 1 : 0;
    }

    public int getTicketNumbers() {
        return ticketNumbers;
    }

    public void setTicketNumbers(int ticketNumbers) {
        this.ticketNumbers = ticketNumbers;
    }

    public List<RewardCouponList> getRewardCouponList() {
        return rewardCouponList;
    }

    public void setRewardCouponList(List<RewardCouponList> rewardCouponList) {
        this.rewardCouponList = rewardCouponList;
    }

    /**
     * Changes only recommend, so setRecommend(false) leaves isDefault true if either of the other
     * two flags is still set; calling it before setDefault has no lasting effect, since setDefault
     * overwrites recommend.
     */
    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    /**
     * 可赠送数量：优先取礼包内可购票张数，否则取赠送票券数量
     */
    public int getGiveLimit() {
        // Only a positive count wins, so the -1 default and 0 both fall through; for example,
        // buyMerchandiseNumbers -1 with ticketNumbers 3 gives 3, and buyMerchandiseNumbers 4 gives
        // 4.
        if (buyMerchandiseNumbers>0){
            return buyMerchandiseNumbers;
        }
        return ticketNumbers;
    }


    /**
     * 已选择（数量大于0）的推荐商品
     */
    public List<ItemActivitySellBean> getChooseActivitySells() {
        // Builds a new list on each call and keeps the source order; a null merRecommendVos gives
        // an empty list rather than null, and entries are kept only when getNums() is above zero.
        List<ItemActivitySellBean> chooseMerRecommendVos = new ArrayList<>();
        if (getMerRecommendVos() != null) {
            for (ItemActivitySellBean sell : getMerRecommendVos()) {
                if (sell.getNums() > 0) {
                    chooseMerRecommendVos.add(sell);
                }
            }
        }
        return chooseMerRecommendVos;
    }


    /**
     * Plain Serializable holder for one reward-coupon rule in the gift-pack list: a name and three
     * int codes, with no derived values.
     */
    public static class RewardCouponList implements Serializable {
        private String ruleName;
        private int count;
        private int couponType;
        private int useObject;

        public String getRuleName() {
            return ruleName;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public int getUseObject() {
            return useObject;
        }

        public void setUseObject(int useObject) {
            this.useObject = useObject;
        }
    }

}
