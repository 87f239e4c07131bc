/*
 * Holds the detail of one benefit item as a Serializable value object: goods data, usage time
 * windows, threshold and limit values, and the shops where it applies. Every accessor passes its
 * value through unchanged, with no defaults or checks. The count fields are boxed Integers, so
 * unlike the int fields in DaDiTransBizModel they can be null.
 */
package com.lorvalio.model.entity.action;

import java.io.Serializable;
import java.util.List;

public class EquityDetailModel implements Serializable {
   private String goodsName;//商品名称
    private String goodsCode;//商品编码
    private String merchantTrade;//所属行业
    private String interestsType;//物品类型：商户兑换（M）、平台兑换（P）
    private String goodsForm;//形态:卡(ZQTK)、卡密(TKMM)
    private String goodsPic;//图片
    private String workTime;//适用时间
    /**
     * Separate from workTime; each has its own setter and neither is derived from the other.
     */
    private String workTimeDay;//适用时间:周六日（非节假日）
    private String useTime;//使用时间
    private String goodsNote;//备注
    /**
     * Its getter is named getGetTime because the field name itself starts with "get".
     */
    private String getTime;//获取时间
    private String otherUrl;//第三方URL
    /**
     * Boxed and null until set, so callers unboxing it to int must check for null first.
     */
    private Integer allCountry;//01  全国通用
    private String applyRage;//使用门槛
    /**
     * 使用门槛（数值形式）
     */
    private int applyRageInt;
    /**
     * Null until set. Auto-unboxing into an int throws NullPointerException, and the same holds
     * for useCount.
     */
    private Integer limitCount;//限兑数量
    private Integer useCount;//使用数量

    /**
     * setShopList keeps the list reference it receives and getShopList returns that same
     * reference, so changes made to the list by either side show through. It may also be null.
     */
    private List<EquityShopModel> shopList;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getMerchantTrade() {
        return merchantTrade;
    }

    public void setMerchantTrade(String merchantTrade) {
        this.merchantTrade = merchantTrade;
    }

    public String getInterestsType() {
        return interestsType;
    }

    public void setInterestsType(String interestsType) {
        this.interestsType = interestsType;
    }

    public String getGoodsForm() {
        return goodsForm;
    }

    public void setGoodsForm(String goodsForm) {
        this.goodsForm = goodsForm;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getGoodsNote() {
        return goodsNote;
    }

    public void setGoodsNote(String goodsNote) {
        this.goodsNote = goodsNote;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public String getGetTime() {
        return getTime;
    }

    public void setGetTime(String getTime) {
        this.getTime = getTime;
    }

    public List<EquityShopModel> getShopList() {
        return shopList;
    }

    public void setShopList(List<EquityShopModel> shopList) {
        this.shopList = shopList;
    }

    public String getWorkTimeDay() {
        return workTimeDay;
    }

    public void setWorkTimeDay(String workTimeDay) {
        this.workTimeDay = workTimeDay;
    }

    public Integer getAllCountry() {
        return allCountry;
    }

    public void setAllCountry(Integer allCountry) {
        this.allCountry = allCountry;
    }

    public String getApplyRage() {
        return applyRage;
    }

    public void setApplyRage(String applyRage) {
        this.applyRage = applyRage;
    }

    public int getApplyRageInt() {
        return applyRageInt;
    }

    public void setApplyRageInt(int applyRageInt) {
        this.applyRageInt = applyRageInt;
    }

    public Integer getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(Integer limitCount) {
        this.limitCount = limitCount;
    }

    public Integer getUseCount() {
        return useCount;
    }

    public void setUseCount(Integer useCount) {
        this.useCount = useCount;
    }
}
