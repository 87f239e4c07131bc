/*
 * Serializable holder of one order line's goods figures: two text fields and seven long values,
 * each stored as set and read back through its own getter and setter with no checks or conversion.
 * All long fields start at 0, so an object whose setters were never called reports zero prices and
 * counts, not null.
 */
package com.lorvalio.model.entity.home.order;

import java.io.Serializable;

public class DaDiAppOrderSpreeVOs implements Serializable {

    /**
     * The field name begins with "get", so bean naming yields the accessor pair getGetFlag and
     * setGetFlag.
     */
    private long getFlag;
    private String goodsName;
    private long goodsType;
    private String merDesc;
    private String merName;
    /**
     * Prices here are whole long values, while the seat class in this package stores its prices as
     * Double.
     */
    private long originalPrice;
    private long rejectNum;
    private long saleNum;
    private long salePrice;

    public long getGetFlag() {
        return getFlag;
    }

    public void setGetFlag(long getFlag) {
        this.getFlag = getFlag;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public long getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(long goodsType) {
        this.goodsType = goodsType;
    }

    public String getMerDesc() {
        return merDesc;
    }

    public void setMerDesc(String merDesc) {
        this.merDesc = merDesc;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public long getRejectNum() {
        return rejectNum;
    }

    public void setRejectNum(long rejectNum) {
        this.rejectNum = rejectNum;
    }

    public long getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(long saleNum) {
        this.saleNum = saleNum;
    }

    public long getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(long salePrice) {
        this.salePrice = salePrice;
    }
}
