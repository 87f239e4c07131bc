/*
 * Holds one card product as a serializable bean: its identity, pricing and charge limits, display
 * texts, and lists of benefits, renewal rules, quick-charge amounts, charge options and marketing
 * activities. Most members are plain getters and setters over their own fields, so most values
 * come back exactly as a caller or deserializer set them. The nested types model the items inside
 * those lists. CardMarketing describes one activity and uses inRange to decide whether an amount
 * falls inside its scopes, GoodsVOList names a reward item, and FirstChargeVOList describes one
 * charge option that can carry its own marketing lists. hasFirstChargeTag is the only derived
 * query on the outer object, and it scans the first-charge options.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object reaches every non-transient field it holds, which is why the
 * three nested classes implement Serializable too. The list implementations and the element types
 * they hold must also be serializable for writeObject to succeed.
 */
public class DaDiCardListProDuctModel implements Serializable {
    /**
     * 全部权益
     */
    private List<DaDiCardEquityList> equityList;
    /**
     * 续期权益信息
     */
    private List<DaDiRenewRuleList> renewRuleList;
    /**
     * 会籍卡默认签约时间，单位月
     */
    private int freeConsumption;
    /**
     * Identity fields. id is a primitive long, so an unset card reads as 0 rather than null.
     * tenantId is kept as a String here, even though DaDiCouponModel stores its tenantId as an
     * int.
     */
    private String cardName;
    private String cardTypeCode;
    private long id;
    private String tenantId;
    private String cardType;
    private String picPath;
    private String status;
    /**
     * Prices and charge limits are doubles, so they carry binary floating-point rounding and read
     * 0.0 when never set. The setters store any value, with no check that a minimum stays below
     * its maximum or that amounts are non-negative.
     */
    private double openPrice;
    private double firstChargeMax;
    private double firstChargeMin;
    /**
     * 首充代金券
     */
    private List<FirstChargeVOList> firstChargeVOList;
    private double chargeMin;
    private double chargeMax;

    /**
     * 1-5，1代表等级1，0代表没有等级属性
     */
    private Integer weakPassword;
    /**
     * 备注
     */
    private String remark;
    /**
     * 卡产品介绍
     */
    private String productDetail;
    /**
     * 一键充值类型集合
     */
    private List<String> firstChargeFastAmount;
    /**
     * 精准充值类型集合
     */
    private List<String> reChargeFastAmount;

    /**
     * Kept apart from firstChargeFastAmount: that list holds plain strings and this one holds
     * AmountMode objects. Each is set through its own setter, and nothing here keeps the two in
     * step or converts one into the other.
     */
    private List<AmountMode> firstChargeFastAmountZ;

    /**
     * Same pairing as firstChargeFastAmountZ, here set alongside reChargeFastAmount.
     */
    private List<AmountMode> reChargeFastAmountZ;
    /**
     * Reuses FirstChargeVOList for recharge options, so each entry has the same amount, tag,
     * renewal and marketing fields. The field is public as well as having accessors, so it can be
     * replaced without going through the setter, and hasFirstChargeTag never looks at it.
     */
    public List<DaDiCardListProDuctModel.FirstChargeVOList> reChargeFastVOList;
    /**
     * 显示名称
     */
    private String showName;
    /**
     * 协议
     */
    private String cardProtocols;
    /**
     * 卡产品描述
     */
    private String cardProductDescription;
    /**
     * 注意事项
     */
    private String cardNotes;
    /**
     * 卡产品主图
     */
    private String cardProductImage;
    /**
     * 卡产品公告
     */
    private String cardProtocolsTitle;
    /**
     * 使用规则
     */
    private String cardGoodsDetail;

    /**
     * 是否需要支付密码
     */
    private boolean needPayPwd;
    /**
     * 填写生日后会更新会员信息，一般用于创建会员
     */
    private boolean needBirthday;
    /**
     * Card-level marketing lists. Each FirstChargeVOList entry holds its own pair of lists with
     * the same names, so activities can sit on the card as a whole and on a single charge option;
     * the two levels are set independently.
     */
    private List<CardMarketing> cardMarketingOpenList;
    private List<CardMarketing> cardMarketingStoreList;
    /**
     * 是否存在营销活动
     */
    private boolean hasMarketingTag;

    /**
     * Answers whether any first-charge option is tagged by scanning firstChargeVOList in order and
     * stopping at the first match. For options with hasTag values 0, 1, 0 it returns true after
     * the second; for 0, 2 it returns false.
     */
    public boolean hasFirstChargeTag() {
        if (firstChargeVOList != null) {
            for (FirstChargeVOList item : firstChargeVOList) {
                // Only the exact value 1 counts; 0, 2 or any other value is read as no tag.
                if (item.hasTag == 1) {
                    // 存在首充优惠
                    return true;
                }
            }
        }
        // Also the result for a null or empty list.
        return false;
    }

    /**
     * Unlike hasFirstChargeTag, this flag is stored rather than computed. It changes only through
     * setHasMarketingTag and is not derived from the marketing lists, so it can disagree with
     * them.
     */
    public boolean isHasMarketingTag() {
        return hasMarketingTag;
    }

    public void setHasMarketingTag(boolean hasMarketingTag) {
        this.hasMarketingTag = hasMarketingTag;
    }

    public boolean isNeedPayPwd() {
        return needPayPwd;
    }

    public void setNeedPayPwd(boolean needPayPwd) {
        this.needPayPwd = needPayPwd;
    }

    public boolean isNeedBirthday() {
        return needBirthday;
    }

    public void setNeedBirthday(boolean needBirthday) {
        this.needBirthday = needBirthday;
    }

    public List<DaDiCardListProDuctModel.FirstChargeVOList> getReChargeFastVOList() {
        return reChargeFastVOList;
    }

    public void setReChargeFastVOList(List<DaDiCardListProDuctModel.FirstChargeVOList> reChargeFastVOList) {
        this.reChargeFastVOList = reChargeFastVOList;
    }

    public List<CardMarketing> getCardMarketingOpenList() {
        return cardMarketingOpenList;
    }

    public void setCardMarketingOpenList(List<CardMarketing> cardMarketingOpenList) {
        this.cardMarketingOpenList = cardMarketingOpenList;
    }

    public List<CardMarketing> getCardMarketingStoreList() {
        return cardMarketingStoreList;
    }

    public void setCardMarketingStoreList(List<CardMarketing> cardMarketingStoreList) {
        this.cardMarketingStoreList = cardMarketingStoreList;
    }

    public double getOpenPrice() {
        return openPrice;
    }

    public List<FirstChargeVOList> getFirstChargeVOList() {
        return firstChargeVOList;
    }

    public void setFirstChargeVOList(List<FirstChargeVOList> firstChargeVOList) {
        this.firstChargeVOList = firstChargeVOList;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardTypeCode() {
        return cardTypeCode;
    }

    public void setCardTypeCode(String cardTypeCode) {
        this.cardTypeCode = cardTypeCode;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public int getFreeConsumption() {
        return freeConsumption;
    }

    public void setFreeConsumption(int freeConsumption) {
        this.freeConsumption = freeConsumption;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOpenPrice(double openPrice) {
        this.openPrice = openPrice;
    }

    public double getFirstChargeMin() {
        return firstChargeMin;
    }

    public void setFirstChargeMin(double firstChargeMin) {
        this.firstChargeMin = firstChargeMin;
    }

    public double getFirstChargeMax() {
        return firstChargeMax;
    }

    public void setFirstChargeMax(double firstChargeMax) {
        this.firstChargeMax = firstChargeMax;
    }

    public double getChargeMin() {
        return chargeMin;
    }

    public void setChargeMin(double chargeMin) {
        this.chargeMin = chargeMin;
    }

    public double getChargeMax() {
        return chargeMax;
    }

    public void setChargeMax(double chargeMax) {
        this.chargeMax = chargeMax;
    }

    /**
     * Maps a null field to 0, which the field's comment gives as no level, so a caller unboxing
     * the result never gets a NullPointerException. A set value such as 3 comes back unchanged,
     * and the field itself keeps its null.
     */
    public Integer getWeakPassword() {
        return weakPassword != null ? weakPassword : 0;
    }

    public void setWeakPassword(Integer weakPassword) {
        this.weakPassword = weakPassword;
    }

    public List<DaDiCardEquityList> getEquityList() {
        return equityList;
    }

    public void setEquityList(List<DaDiCardEquityList> equityList) {
        this.equityList = equityList;
    }

    public List<DaDiRenewRuleList> getRenewRuleList() {
        return renewRuleList;
    }

    public void setRenewRuleList(List<DaDiRenewRuleList> renewRuleList) {
        this.renewRuleList = renewRuleList;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public List<String> getFirstChargeFastAmount() {
        return firstChargeFastAmount;
    }

    public void setFirstChargeFastAmount(List<String> firstChargeFastAmount) {
        this.firstChargeFastAmount = firstChargeFastAmount;
    }

    public List<String> getReChargeFastAmount() {
        return reChargeFastAmount;
    }

    public void setReChargeFastAmount(List<String> reChargeFastAmount) {
        this.reChargeFastAmount = reChargeFastAmount;
    }

    public List<AmountMode> getFirstChargeFastAmountZ() {
        return firstChargeFastAmountZ;
    }

    public void setFirstChargeFastAmountZ(List<AmountMode> firstChargeFastAmountZ) {
        this.firstChargeFastAmountZ = firstChargeFastAmountZ;
    }

    public List<AmountMode> getReChargeFastAmountZ() {
        return reChargeFastAmountZ;
    }

    public void setReChargeFastAmountZ(List<AmountMode> reChargeFastAmountZ) {
        this.reChargeFastAmountZ = reChargeFastAmountZ;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(String productDetail) {
        this.productDetail = productDetail;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCardProductDescription() {
        return cardProductDescription;
    }

    public void setCardProductDescription(String cardProductDescription) {
        this.cardProductDescription = cardProductDescription;
    }

    public String getCardProductImage() {
        return cardProductImage;
    }

    public void setCardProductImage(String cardProductImage) {
        this.cardProductImage = cardProductImage;
    }

    public String getCardNotes() {
        return cardNotes;
    }

    public void setCardNotes(String cardNotes) {
        this.cardNotes = cardNotes;
    }

    public String getCardProtocols() {
        return cardProtocols;
    }

    public void setCardProtocols(String cardProtocols) {
        this.cardProtocols = cardProtocols;
    }

    public String getCardGoodsDetail() {
        return cardGoodsDetail;
    }

    public void setCardGoodsDetail(String cardGoodsDetail) {
        this.cardGoodsDetail = cardGoodsDetail;
    }

    public String getCardProtocolsTitle() {
        return cardProtocolsTitle;
    }

    public void setCardProtocolsTitle(String cardProtocolsTitle) {
        this.cardProtocolsTitle = cardProtocolsTitle;
    }

    /**
     * One marketing activity. Start and end times are kept as strings, and nothing here parses or
     * compares them; the only rule the class applies itself is the amount check in inRange over
     * scopeVOList.
     */
    public static class CardMarketing implements Serializable {
        private String activityName;
        private String cardSchemeId;
        /**
         * buyCardType and repeatType are boxed Booleans whose getters return them as stored, so
         * they can be null; assigning such a result to a boolean throws NullPointerException.
         */
        private Boolean buyCardType;
        private String endTime;
        private String startTime;
        /**
         * The primitive ints and the boolean promotionFlag read 0 and false until set.
         */
        private int involvementType;
        private boolean promotionFlag;
        private List<GoodsVOList> goodsVOList;
        private List<ScopeVOMode> scopeVOList;
        private int repeatLimit;
        private Boolean repeatType;
        private String requestId;

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getCardSchemeId() {
            return cardSchemeId;
        }

        public void setCardSchemeId(String cardSchemeId) {
            this.cardSchemeId = cardSchemeId;
        }

        public Boolean getBuyCardType() {
            return buyCardType;
        }

        public void setBuyCardType(Boolean buyCardType) {
            this.buyCardType = buyCardType;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getInvolvementType() {
            return involvementType;
        }

        public void setInvolvementType(int involvementType) {
            this.involvementType = involvementType;
        }

        public boolean isPromotionFlag() {
            return promotionFlag;
        }

        public void setPromotionFlag(boolean promotionFlag) {
            this.promotionFlag = promotionFlag;
        }

        public int getRepeatLimit() {
            return repeatLimit;
        }

        public void setRepeatLimit(int repeatLimit) {
            this.repeatLimit = repeatLimit;
        }

        public Boolean getRepeatType() {
            return repeatType;
        }

        public void setRepeatType(Boolean repeatType) {
            this.repeatType = repeatType;
        }

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public List<GoodsVOList> getGoodsVOList() {
            return goodsVOList;
        }

        public void setGoodsVOList(List<GoodsVOList> goodsVOList) {
            this.goodsVOList = goodsVOList;
        }

        public List<ScopeVOMode> getScopeVOList() {
            return scopeVOList;
        }

        public void setScopeVOList(List<ScopeVOMode> scopeVOList) {
            this.scopeVOList = scopeVOList;
        }

        /**
         * Checks an amount against the activity's scopes. With no scopes at all, whether the list
         * is null or empty, every amount is accepted. Otherwise the amount must fall inside at
         * least one scope, checked in list order, and the first hit returns true.
         */
        public boolean inRange(double amount) {
            if (scopeVOList == null || scopeVOList.isEmpty()) {
                return true;
            } else {
                for (ScopeVOMode item : scopeVOList) {
                    // Each scope is half-open, with the start included and the end excluded. With
                    // a scope from 50 to 100, an amount of 50 passes and 100 fails; a second scope
                    // from 100 to 200 would accept 100. A scope whose start is not below its end
                    // accepts nothing.
                    if (amount >= item.getStartAmountStr() && amount < item.getEndAmountStr()) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    /**
     * One reward item of an activity, a name with a count; the count is a primitive int and reads
     * 0 when unset.
     */
    public static class GoodsVOList implements Serializable {
        private int rewardGoodsCount;
        private String rewardGoodsName;

        public int getRewardGoodsCount() {
            return rewardGoodsCount;
        }

        public void setRewardGoodsCount(int rewardGoodsCount) {
            this.rewardGoodsCount = rewardGoodsCount;
        }

        public String getRewardGoodsName() {
            return rewardGoodsName;
        }

        public void setRewardGoodsName(String rewardGoodsName) {
            this.rewardGoodsName = rewardGoodsName;
        }
    }

    /**
     * One charge option, used both for firstChargeVOList and for reChargeFastVOList. amount and
     * faceValue are strings, and no code here turns them into numbers.
     */
    public static class FirstChargeVOList implements Serializable {
        private String amount;
        private String faceValue;
        private String goodsCode;
        private String goodsName;
        /**
         * Read by hasFirstChargeTag, which treats only 1 as tagged.
         */
        private int hasTag;
        private String id;
        /**
         * The accessors isCustom and setCustom give the JavaBeans property the name custom, which
         * differs from the field name isCustom.
         */
        private boolean isCustom;
        /**
         * renewAmount is an integer and renewUnit a free string, and neither setter checks that
         * the other is set.
         */
        private int renewAmount;
        private String renewUnit;
        /**
         * Option-level marketing lists, set independently from the card-level lists of the same
         * names.
         */
        private List<CardMarketing> cardMarketingOpenList;
        private List<CardMarketing> cardMarketingStoreList;

        public int getRenewAmount() {
            return renewAmount;
        }

        public void setRenewAmount(int renewAmount) {
            this.renewAmount = renewAmount;
        }

        public String getRenewUnit() {
            return renewUnit;
        }

        public void setRenewUnit(String renewUnit) {
            this.renewUnit = renewUnit;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getFaceValue() {
            return faceValue;
        }

        public void setFaceValue(String faceValue) {
            this.faceValue = faceValue;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getHasTag() {
            return hasTag;
        }

        public void setHasTag(int hasTag) {
            this.hasTag = hasTag;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isCustom() {
            return isCustom;
        }

        public void setCustom(boolean custom) {
            isCustom = custom;
        }

        public List<CardMarketing> getCardMarketingOpenList() {
            return cardMarketingOpenList;
        }

        public void setCardMarketingOpenList(List<CardMarketing> cardMarketingOpenList) {
            this.cardMarketingOpenList = cardMarketingOpenList;
        }

        public List<CardMarketing> getCardMarketingStoreList() {
            return cardMarketingStoreList;
        }

        public void setCardMarketingStoreList(List<CardMarketing> cardMarketingStoreList) {
            this.cardMarketingStoreList = cardMarketingStoreList;
        }
    }
}
