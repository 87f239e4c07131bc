/*
 * Serializable record for one equity entry in a card bag, tied to a card type by both a numeric
 * cardProductId and a string cardProductNo. It only stores and returns values: no field is
 * validated, derived, or kept in step with another. Whoever builds it must fill the category, type
 * and classification codes and their display names consistently. When absent, primitive ids and
 * times default to 0 and isDel to null.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;

/**
 * 卡包 优惠券权益
 */
public class DaDiCardBagEquityList implements Serializable {
    private String equityCategoryName;//所属分类名称
    private String cardProductNo;//对应卡种code
    private String classifyType;// 权益分类编号
    private String equityTypeName;// 权益分类名称
    private String createBy;// 创建人ID
    /**
     * This category code sits beside equityCategoryName, and nothing checks that the two describe
     * the same category.
     */
    private String equityCategory;
    /**
     * Both timestamps are primitive longs, so an absent value reads as 0, and no unit is fixed
     * here.
     */
    private long modifyTime;// 最近一次修改时间
    private long createTime;// 创建时间
    private String equityType;// 所属权益类型
    private String equityName;// 权益子项名称
    /**
     * This is held as a String here, while AppMallMainVo keeps tenantId as a long.
     */
    private String tenantId;// 所属集团Code
    private long cardProductId;// 卡种 ID
    private long id;// 唯一主键
    private String equityId;//权益子项编号
    /**
     * The field is boxed so it can be null. An unset flag is neither 1 nor 2, and unboxing it into
     * an int throws NullPointerException.
     */
    private Integer isDel;// 是否删除：1-删除；2-启用；

    public String getEquityCategoryName() {
        return equityCategoryName;
    }

    public void setEquityCategoryName(String equityCategoryName) {
        this.equityCategoryName = equityCategoryName;
    }

    public String getCardProductNo() {
        return cardProductNo;
    }

    public void setCardProductNo(String cardProductNo) {
        this.cardProductNo = cardProductNo;
    }

    public String getClassifyType() {
        return classifyType;
    }

    public void setClassifyType(String classifyType) {
        this.classifyType = classifyType;
    }

    public String getEquityTypeName() {
        return equityTypeName;
    }

    public void setEquityTypeName(String equityTypeName) {
        this.equityTypeName = equityTypeName;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getEquityCategory() {
        return equityCategory;
    }

    public void setEquityCategory(String equityCategory) {
        this.equityCategory = equityCategory;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getEquityType() {
        return equityType;
    }

    public void setEquityType(String equityType) {
        this.equityType = equityType;
    }

    public String getEquityName() {
        return equityName;
    }

    public void setEquityName(String equityName) {
        this.equityName = equityName;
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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEquityId() {
        return equityId;
    }

    public void setEquityId(String equityId) {
        this.equityId = equityId;
    }

    /**
     * Compare with equals or after a null check. For example,
     * Integer.valueOf(1).equals(getIsDel()) returns false rather than throwing when the flag is
     * unset.
     */
    public Integer getIsDel() {
        return isDel;
    }

    public void setIsDel(Integer isDel) {
        this.isDel = isDel;
    }
}
