/*
 * Describes one coupon for display: its code, name and kind, face amount, validity window, usage
 * count, reviewer and merchant branding. Validity is either a fixed start/end date pair or a
 * dynamic period, and validType selects which. The validType getter turns a missing value into 0,
 * so callers can unbox it without a null check. Among the other numbers, couponType and
 * couponAmount are boxed and may come back null, while distributionLimit and type are primitives
 * that read 0 when unset.
 */
package com.lorvalio.model.entity.rule;

import java.io.Serializable;

public class CouponViewResult implements Serializable {
    private String applyCode; /*优惠券编号*/
    /**
     * This is boxed and returned as is, so an unset value reads null, not 0.
     */
    private Integer couponType; /*券类型*/
    /**
     * This is a boxed Double, so it may be null and holds a binary floating-point value rather
     * than an exact decimal amount.
     */
    private Double couponAmount; /*优惠券面值*/
    private String applyName; /*券名称*/
    private String cardType; /*券种*/
    private String validDateStart; /*有效期开始时间*/
    private String validDateEnd; /*有效期结束时间*/
    private Integer validType; /*有效类型 手动：0 动态：1*/
    private String dynamicTime; /*动态时间*/
    /**
     * This is held as a String; this class neither parses nor checks the day_hour_minute_second
     * layout.
     */
    private String finalValid; /*动态类型有效期 天_小时_分钟_秒*/
    /**
     * This is a primitive int, so an unset count reads 0.
     */
    private int distributionLimit;/*使用张数*/
    private String auditName;/*审核人*/
    /**
     * This is a primitive int, so a coupon whose type was never set reads 0 and falls on the zero
     * side of that split.
     */
    private int type;//0 dadi 非0传统券
    private String merchantName;//商户名
    private String merchantLogo;//商户logo

    public String getApplyCode() {
        return applyCode;
    }

    public void setApplyCode(String applyCode) {
        this.applyCode = applyCode;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public Double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(Double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getValidDateEnd() {
        return validDateEnd;
    }

    public void setValidDateEnd(String validDateEnd) {
        this.validDateEnd = validDateEnd;
    }

    public String getValidDateStart() {
        return validDateStart;
    }

    public void setValidDateStart(String validDateStart) {
        this.validDateStart = validDateStart;
    }

    public Integer getValidType() {
        // This falls back to 0 when the field is null, so a coupon built without validType reads
        // as the manual kind. The setter still stores null, so only this getter hides the missing
        // value.
        return validType != null ? validType : 0;
    }

    public void setValidType(Integer validType) {
        this.validType = validType;
    }

    public String getDynamicTime() {
        return dynamicTime;
    }

    public void setDynamicTime(String dynamicTime) {
        this.dynamicTime = dynamicTime;
    }

    public String getFinalValid() {
        return finalValid;
    }

    public void setFinalValid(String finalValid) {
        this.finalValid = finalValid;
    }

    public int getDistributionLimit() {
        return distributionLimit;
    }

    public void setDistributionLimit(int distributionLimit) {
        this.distributionLimit = distributionLimit;
    }

    public String getAuditName() {
        return auditName;
    }

    public void setAuditName(String auditName) {
        this.auditName = auditName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMerchantLogo() {
        return merchantLogo;
    }

    public void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
