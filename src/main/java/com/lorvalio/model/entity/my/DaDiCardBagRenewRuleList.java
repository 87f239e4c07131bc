/*
 * Serializable record for one renewal rule of a card type, giving its price, duration, unit and
 * rule type. It holds no logic: duration and unit are separate fields, and nothing here turns them
 * into a period or checks the unit letter. BigDecimal and boxed fields start as null, primitives
 * as 0.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 卡包 优惠券  续卡规则数据
 */
public class DaDiCardBagRenewRuleList implements Serializable {

    /**
     * BigDecimal keeps the price exact. Compare prices with compareTo, since equals also checks
     * scale, so 10.0 and 10.00 are not equal.
     */
    private BigDecimal renewPrice;// 金额
    /**
     * Read this with renewUnit: by that field's codes, 3 with "M" means three months, and an unset
     * value reads as 0.
     */
    private int renewAmount;// 续卡时长
    private String createBy;// 创建人ID
    private long createTime;// 创建时间
    /**
     * The field is boxed, so an unset type is null rather than 1 or 2, and unboxing it into an int
     * throws NullPointerException.
     */
    private Integer ruleType;// 续卡责任（规则类型）字典表Key 1-赠；2-卖；
    private String tenantId;// 所属集团Code
    private long cardProductId;// 卡种ID
    private String cardTypeCode;// 对应卡种Code
    private long id;// 唯一主键
    private String renewUnit;//  续卡单位 D-天  W-周  M-月  Y-年

    public BigDecimal getRenewPrice() {
        return renewPrice;
    }

    public void setRenewPrice(BigDecimal renewPrice) {
        this.renewPrice = renewPrice;
    }

    public int getRenewAmount() {
        return renewAmount;
    }

    public void setRenewAmount(int renewAmount) {
        this.renewAmount = renewAmount;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public long getCardProductId() {
        return cardProductId;
    }

    public void setCardProductId(long cardProductId) {
        this.cardProductId = cardProductId;
    }

    public String getCardTypeCode() {
        return cardTypeCode;
    }

    public void setCardTypeCode(String cardTypeCode) {
        this.cardTypeCode = cardTypeCode;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRenewUnit() {
        return renewUnit;
    }

    public void setRenewUnit(String renewUnit) {
        this.renewUnit = renewUnit;
    }
}
