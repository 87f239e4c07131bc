/*
 * Serializable view model for one payment choice or stored-value card in an order flow, holding
 * card data, prices, fees, display flags and purchase limits. Three constructors cover a blank
 * object, a payment-option row built from seven values, and a placeholder marked only by noData. A
 * few getters derive their result instead of returning the field: getName picks between name and
 * cardName using isCard and canCheck, getCardNo turns null or empty into "", getCardNameWithKa
 * adds a card suffix, and getIfUpgrade maps null to false.
 */
package com.lorvalio.model.entity.home.order;

import android.text.TextUtils;

import java.io.Serializable;

public class DaDiCardModel implements Serializable {


    private String name;
    private String payType;
    /**
     * Together with canCheck this decides which name getName returns, so setCard changes the
     * displayed text even when name and cardName stay the same.
     */
    private boolean isCard;
    private boolean selected;
    private int imgResouce;
    /**
     * When isCard is true and this is false, getName appends the insufficient-balance suffix to
     * cardName.
     */
    private boolean canCheck;
    private boolean noData;
    private int bought;
    private long beginTime;//开始时间
    private long endTime;//结束时间
    private long acitivityId;//活动id
    private long totalPrice;//总价   卡的面值
    private double amount;//优惠后金额   就是价格
    private boolean isActivity;//是否是活动
    private long id;
    private long price;//卡的余额
    private long typeId;
    private long createTime;//卡创建时间
    private boolean deleted;
    private long expiredTime;//过期时间  到期时间
    private String cardStatus;//卡状态
    /**
     * The four fee fields are long values that are set and read independently, and nothing here
     * adds them to price or amount.
     */
    private long appGlobalServiceFee;
    private long appSpecialServiceFee;
    private long tspHallFee;
    private long tspPlatformServiceFee;
    private String vistaId;
    private String cardNo;
    private String cardType;
    private String cardName;
    private boolean isUpgrade;//是否可以升级
    private boolean isRecharge;//是否显示充值按钮
    private boolean couldRenew;//是否可以续约
    private boolean canPay;//是否能够支付
    private boolean canUse;
    private boolean showBalance;//显示余额
    private boolean showExpiredDate;//显示过期时间
    private int cardUnavailableType;//卡不能使用的原因
    private String reason;//不能支付的原因
    private boolean isTimeOut;
    private int rightsType;
    private String schemeId;
    private boolean isNormal;
    private int sort;
    private String cardLevel;//普通卡/vip卡
    /**
     * Boxed so that it can hold null, which getIfUpgrade reports as false.
     */
    private Boolean ifUpgrade;
    private String picPath;
    private String productDetail;
    private String remark;
    private String lable;
    /**
     * Defaults to -1, not 0, so an object never given a source reads -1 from getDataSource.
     */
    private int dataSource = -1;
    /**
     * upgradeAmount is a double like amount, while price, totalPrice and the fees are long, so
     * arithmetic that mixes them is promoted to double.
     */
    private double upgradeAmount;
    private String title;
    private int buyNum;
    private String desc;
    private long priceId;
    /**
     * crossStoreRecharge and crossStoreConsume are stored as strings, not booleans, and nothing
     * here parses them.
     */
    private String crossStoreRecharge;
    private String crossStoreConsume;
    private boolean isMember;
    private boolean needPassword;
    private boolean limitOpenNumFlag;//是否开启次数限制
    private boolean hasMarketingTag;// 是否勾选打标

    private int limitOpenNumEachPerson = 1;// 不开启限制次数为1，开启限制后可选择多张
    private int groupType = 0;// 默认为0

    /**
     * Keeps every field at its default, including dataSource -1, limitOpenNumEachPerson 1 and
     * groupType 0, so the object can be filled through setters.
     */
    public DaDiCardModel() {

    }

    /**
     * Builds a payment-option row by setting only these seven fields; if isCard is passed as true,
     * getName reads cardName, which stays null until setCardName is called.
     */
    public DaDiCardModel(String name, String payType, boolean isCard, boolean selected, int imgResouce, boolean canCheck, int groupType) {
        this.name = name;
        this.payType = payType;
        this.isCard = isCard;
        this.selected = selected;
        this.imgResouce = imgResouce;
        this.canCheck = canCheck;
        this.groupType = groupType;
    }

    /**
     * Placeholder entry where only noData is set; isCard and canCheck stay false, so getName
     * returns name, which is null.
     */
    public DaDiCardModel(boolean noData) {
        this.noData = noData;
    }


    public boolean isHasMarketingTag() {
        return hasMarketingTag;
    }

    public void setHasMarketingTag(boolean hasMarketingTag) {
        this.hasMarketingTag = hasMarketingTag;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public int getDataSource() {
        return dataSource;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public boolean isLimitOpenNumFlag() {
        return limitOpenNumFlag;
    }

    public void setLimitOpenNumFlag(boolean limitOpenNumFlag) {
        this.limitOpenNumFlag = limitOpenNumFlag;
    }

    public int getLimitOpenNumEachPerson() {
        return limitOpenNumEachPerson;
    }

    /**
     * Stores any int without checking it against limitOpenNumFlag, since the two values are set
     * separately.
     */
    public void setLimitOpenNumEachPerson(int limitOpenNumEachPerson) {
        this.limitOpenNumEachPerson = limitOpenNumEachPerson;
    }

    public boolean isNoData() {
        return noData;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    /**
     * The result is chosen in this order: an entry that is not a card gives name, a card with
     * canCheck gives cardName, and a card without canCheck gives cardName plus "(余额不足)". For
     * example, isCard true, canCheck false and cardName "Gold" give "Gold(余额不足)".
     */
    public String getName() {
        return isCard ? (canCheck ? cardName : cardName + "(余额不足)") : name;
    }

    /**
     * Writes name only, so for card entries (isCard true) it does not change what getName returns;
     * setCardName is the setter that matters there.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getImgResouce() {
        return imgResouce;
    }

    public void setImgResouce(int imgResouce) {
        this.imgResouce = imgResouce;
    }

    public boolean isCanCheck() {
        return canCheck;
    }

    public void setCanCheck(boolean canCheck) {
        this.canCheck = canCheck;
    }

    public int getBought() {
        return bought;
    }

    public void setBought(int bought) {
        this.bought = bought;
    }

    public boolean isCard() {
        return isCard;
    }

    /**
     * The setter is named setCard for the field isCard, following the bean convention that drops
     * "is" from boolean property names; setActivity, setUpgrade, setRecharge, setTimeOut,
     * setNormal and setMember follow the same pattern.
     */
    public void setCard(boolean card) {
        isCard = card;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getPriceId() {
        return priceId;
    }

    public void setPriceId(long priceId) {
        this.priceId = priceId;
    }

    public boolean isCanUse() {
        return canUse;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    /**
     * beginTime and endTime are raw long values, and nothing here checks that the start comes
     * before the end or compares them with expiredTime.
     */
    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getAcitivityId() {
        return acitivityId;
    }

    public void setAcitivityId(long acitivityId) {
        this.acitivityId = acitivityId;
    }

    public boolean isActivity() {
        return isActivity;
    }

    public void setActivity(boolean activity) {
        isActivity = activity;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getUpgradeAmount() {
        return upgradeAmount;
    }

    public void setUpgradeAmount(double upgradeAmount) {
        this.upgradeAmount = upgradeAmount;
    }

    public long getAppGlobalServiceFee() {
        return appGlobalServiceFee;
    }

    public void setAppGlobalServiceFee(long appGlobalServiceFee) {
        this.appGlobalServiceFee = appGlobalServiceFee;
    }

    public long getAppSpecialServiceFee() {
        return appSpecialServiceFee;
    }

    public void setAppSpecialServiceFee(long appSpecialServiceFee) {
        this.appSpecialServiceFee = appSpecialServiceFee;
    }

    public long getTspHallFee() {
        return tspHallFee;
    }

    public void setTspHallFee(long tspHallFee) {
        this.tspHallFee = tspHallFee;
    }

    public long getTspPlatformServiceFee() {
        return tspPlatformServiceFee;
    }

    public void setTspPlatformServiceFee(long tspPlatformServiceFee) {
        this.tspPlatformServiceFee = tspPlatformServiceFee;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getVistaId() {
        return vistaId;
    }

    public void setVistaId(String vistaId) {
        this.vistaId = vistaId;
    }

    /**
     * TextUtils.isEmpty makes this return "" for both a null and an empty cardNo, so callers
     * always get a non-null string, unlike the other string getters here.
     */
    public String getCardNo() {
        return TextUtils.isEmpty(cardNo) ? "" : cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardName() {
        return cardName;
    }

    /**
     * Adds the character 卡 unless cardName already contains it anywhere, so "Gold" becomes "Gold卡"
     * and a name already containing 卡 comes back unchanged. A null or empty cardName is returned
     * as it is, so this method can return null.
     */
    public String getCardNameWithKa() {
        if (!TextUtils.isEmpty(cardName)) {
            if (cardName.contains("卡")) {
                return cardName;
            } else {
                return cardName + "卡";
            }
        } else {
            return cardName;
        }
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public boolean isUpgrade() {
        return isUpgrade;
    }

    public void setUpgrade(boolean upgrade) {
        isUpgrade = upgrade;
    }

    public boolean isRecharge() {
        return isRecharge;
    }

    public void setRecharge(boolean recharge) {
        isRecharge = recharge;
    }

    public boolean isCouldRenew() {
        return couldRenew;
    }

    public void setCouldRenew(boolean couldRenew) {
        this.couldRenew = couldRenew;
    }

    public boolean isCanPay() {
        return canPay;
    }

    public void setCanPay(boolean canPay) {
        this.canPay = canPay;
    }

    public boolean isShowBalance() {
        return showBalance;
    }

    public void setShowBalance(boolean showBalance) {
        this.showBalance = showBalance;
    }

    public boolean isShowExpiredDate() {
        return showExpiredDate;
    }

    public void setShowExpiredDate(boolean showExpiredDate) {
        this.showExpiredDate = showExpiredDate;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isTimeOut() {
        return isTimeOut;
    }

    public void setTimeOut(boolean timeOut) {
        isTimeOut = timeOut;
    }

    public int getRightsType() {
        return rightsType;
    }

    public void setRightsType(int rightsType) {
        this.rightsType = rightsType;
    }

    public boolean isNormal() {
        return isNormal;
    }

    public void setNormal(boolean normal) {
        isNormal = normal;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getCardLevel() {
        return cardLevel;
    }

    public void setCardLevel(String cardLevel) {
        this.cardLevel = cardLevel;
    }

    /**
     * Never returns null even though the return type is Boolean: a stored null becomes false, and
     * any other stored value is returned as it is, unlike the other getters, which return fields
     * unchanged.
     */
    public Boolean getIfUpgrade() {
        Boolean ifUpgrade = this.ifUpgrade;
        if (ifUpgrade != null) {
            return ifUpgrade.booleanValue();
        }
        return false;
    }

    /**
     * Accepts null, and a null stored here reads back as false through getIfUpgrade.
     */
    public void setIfUpgrade(Boolean ifUpgrade) {
        this.ifUpgrade = ifUpgrade;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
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

    public String getCrossStoreRecharge() {
        return crossStoreRecharge;
    }

    public void setCrossStoreRecharge(String crossStoreRecharge) {
        this.crossStoreRecharge = crossStoreRecharge;
    }

    public String getCrossStoreConsume() {
        return crossStoreConsume;
    }

    public void setCrossStoreConsume(String crossStoreConsume) {
        this.crossStoreConsume = crossStoreConsume;
    }

    public boolean isMember() {
        return this.isMember;
    }

    public void setMember(boolean member) {
        this.isMember = member;
    }

    public boolean isNeedPassword() {
        return needPassword;
    }

    public void setNeedPassword(boolean needPassword) {
        this.needPassword = needPassword;
    }

    public int getCardUnavailableType() {
        return cardUnavailableType;
    }

    public void setCardUnavailableType(int cardUnavailableType) {
        this.cardUnavailableType = cardUnavailableType;
    }

    public int getGroupType() {
        return groupType;
    }

    /**
     * Overrides the value given to the seven-argument constructor, or the default 0.
     */
    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }
}
