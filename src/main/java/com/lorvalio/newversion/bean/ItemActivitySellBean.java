/*
 * Serializable record for an item sold in an activity. It holds counts, discount data, prices both
 * as strings and as boxed Integer amounts, a package flag, merchandise identifiers, and the
 * buyer's current quantity with its limit settings. Every member is a plain field with a getter
 * and setter. None of them computes, converts or validates anything. Primitive fields start at 0,
 * while the boxed and string fields start as null.
 */
package com.lorvalio.newversion.bean;

import java.io.Serializable;

public class ItemActivitySellBean implements Serializable {

    private int count;
    private int discount;
    /**
     * A boxed Integer that may be null. It sits beside the discountTypeStr text form, and the two
     * are set independently.
     */
    private Integer discountType;
    private String exportPrice;
    private String price;

    private String id;

    /**
     * Exposed through getGoodsPackage and setGoodsPackage as a Boolean that may be null. Using it
     * directly in a condition unboxes it, so the caller must handle null first.
     */
    private Boolean isGoodsPackage;

    private String merCode;

    private String merImage;

    private String merName;

    private String merUid;

    private String netPrice;

    /**
     * A boxed Integer counterpart of netPrice. Nothing here keeps the string and the Integer forms
     * in step.
     */
    private Integer netPrice2fen;

    private String vipPrice;

    /**
     * A boxed Integer counterpart of vipPrice, set separately from the string.
     */
    private Integer vipPrice2fen;

    private String discountTypeStr;


    /**
     * A mutable quantity that starts at 0. No method here compares it against tiedSaleLimitNum, so
     * any cap is applied by the caller.
     */
    private int nums;//当前购买数量

    private int tiedSaleLimitNum;//限购数量

    /**
     * An int code that stays 0 when unset. This class attaches no meaning to its values.
     */
    private int tiedSaleLimitType;//仅欢觅会员可购买


    public int getTiedSaleLimitNum() {
        return tiedSaleLimitNum;
    }

    public void setTiedSaleLimitNum(int tiedSaleLimitNum) {
        this.tiedSaleLimitNum = tiedSaleLimitNum;
    }

    public int getTiedSaleLimitType() {
        return tiedSaleLimitType;
    }

    public void setTiedSaleLimitType(int tiedSaleLimitType) {
        this.tiedSaleLimitType = tiedSaleLimitType;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public Integer getDiscountType() {
        return discountType;
    }

    public void setDiscountType(Integer discountType) {
        this.discountType = discountType;
    }

    public String getExportPrice() {
        return exportPrice;
    }

    public void setExportPrice(String exportPrice) {
        this.exportPrice = exportPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getGoodsPackage() {
        return isGoodsPackage;
    }

    public void setGoodsPackage(Boolean goodsPackage) {
        isGoodsPackage = goodsPackage;
    }

    public String getMerCode() {
        return merCode;
    }

    public void setMerCode(String merCode) {
        this.merCode = merCode;
    }

    public String getMerImage() {
        return merImage;
    }

    public void setMerImage(String merImage) {
        this.merImage = merImage;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getMerUid() {
        return merUid;
    }

    public void setMerUid(String merUid) {
        this.merUid = merUid;
    }

    public String getNetPrice() {
        return netPrice;
    }

    public void setNetPrice(String netPrice) {
        this.netPrice = netPrice;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public Integer getNetPrice2fen() {
        return netPrice2fen;
    }

    public void setNetPrice2fen(Integer netPrice2fen) {
        this.netPrice2fen = netPrice2fen;
    }

    public Integer getVipPrice2fen() {
        return vipPrice2fen;
    }

    public void setVipPrice2fen(Integer vipPrice2fen) {
        this.vipPrice2fen = vipPrice2fen;
    }

    public String getDiscountTypeStr() {
        return discountTypeStr;
    }

    public void setDiscountTypeStr(String discountTypeStr) {
        this.discountTypeStr = discountTypeStr;
    }
}
