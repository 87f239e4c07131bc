/*
 * Holds the fields of one card entry, such as its number, level, type, status, balance, expiry and
 * display flags, as plain getters and setters with no validation or derived values. It is
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class shape,
 * and adding or removing fields changes it.
 */
package com.lorvalio.newversion.bean;

import java.io.Serializable;

public class CardAndTagsBean  implements Serializable {

    /**
     * Card attributes are kept as the strings received. amount and expiredTime are not parsed
     * here, so any number or date format is up to the code that reads them.
     */
    private String cardLevel;
    private String cardType;
    private String cardNo;
    private String cardStatus;
    private String expiredTime;
    private String amount;
    /**
     * Boxed, unlike the other flags, so it can be null when never set. getCanPay then returns
     * null, and unboxing that into a boolean throws NullPointerException.
     */
    private Boolean canPay;
    private boolean isRecharge;
    private boolean needPassword;
    private String picPath;
    private boolean showExpiredDate;
    private boolean showBalance;
    private String cardName;
    private String typeId;


    private String remark;
    /**
     * Like the other primitive fields, sort, dataSource, rightsType and schemeId default to 0 and
     * the booleans to false, so an unset value cannot be told apart from an explicit 0 or false.
     */
    private int sort;
    private boolean hasMarketingTag;
    private int dataSource;

    private int rightsType;
    private boolean ifUpgrade;
    private int schemeId;

    /**
     * For isNormal and isMember, as for isRecharge, the setters drop the is prefix (setNormal,
     * setMember, setRecharge). The Java Beans property names are therefore normal, member and
     * recharge, while the fields keep the prefix, so mapping by field name and mapping by property
     * name see different names.
     */
    private boolean isNormal;
    private boolean isMember;
    private boolean couldRenew;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCardLevel() {
        return cardLevel;
    }

    public void setCardLevel(String cardLevel) {
        this.cardLevel = cardLevel;
    }


    public Boolean getCanPay() {
        return canPay;
    }

    public void setCanPay(Boolean canPay) {
        this.canPay = canPay;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public boolean isCouldRenew() {
        return couldRenew;
    }

    public void setCouldRenew(boolean couldRenew) {
        this.couldRenew = couldRenew;
    }

    public int getDataSource() {
        return dataSource;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public boolean isHasMarketingTag() {
        return hasMarketingTag;
    }

    public void setHasMarketingTag(boolean hasMarketingTag) {
        this.hasMarketingTag = hasMarketingTag;
    }

    public boolean isIfUpgrade() {
        return ifUpgrade;
    }

    public void setIfUpgrade(boolean ifUpgrade) {
        this.ifUpgrade = ifUpgrade;
    }

    public boolean isMember() {
        return isMember;
    }

    /**
     * Assigns the field directly; the parameter name member differs from the field isMember, so no
     * this qualifier is needed.
     */
    public void setMember(boolean member) {
        isMember = member;
    }

    public boolean isNormal() {
        return isNormal;
    }

    public void setNormal(boolean normal) {
        isNormal = normal;
    }

    public boolean isRecharge() {
        return isRecharge;
    }

    public void setRecharge(boolean recharge) {
        isRecharge = recharge;
    }

    public boolean isNeedPassword() {
        return needPassword;
    }

    public void setNeedPassword(boolean needPassword) {
        this.needPassword = needPassword;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRightsType() {
        return rightsType;
    }

    public void setRightsType(int rightsType) {
        this.rightsType = rightsType;
    }

    public int getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(int schemeId) {
        this.schemeId = schemeId;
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

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
