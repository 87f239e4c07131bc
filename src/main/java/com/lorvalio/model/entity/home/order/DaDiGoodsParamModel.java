/*
 * Write-only goods line that callers fill through setters before it is sent inside a request such
 * as MatchVoucherParam's goodList. Nothing in this class reads a value back, so only the setters
 * decide what goes out.
 */
package com.lorvalio.model.entity.home.order;

import java.io.Serializable;

/**
 * 下单/算价时提交的一个商品行 (影院零售、推荐商品), 只由客户端填写
 */
public class DaDiGoodsParamModel implements Serializable {
    private String goodsId;//商品id
    private String goodsCode;//商品编码
    private String goodsName;//商品名称
    /**
     * Set separately from goodsCode, so a caller must fill both; the class does not copy one into
     * the other.
     */
    private String code;//商品编码
    private String merKey;
    /**
     * saleNum and amount are two independent quantity fields; setting one leaves the other at its
     * previous value or 0.
     */
    private int saleNum;//购买数量
    private int amount;//数量
    /**
     * A total, not a unit price: two items at 12.5 each give 25.0.
     */
    private double standPrice;//标准价(总原价)
    private String moneyValue;
    private String originalPrice;//原价
    private String exportPrice;//活动价
    /**
     * Boxed Integer, so it can stay null when never set, unlike the int fields that default to 0.
     */
    private Integer discount;//折扣
    /**
     * 0 means not a package, and an unset value also reads as 0.
     */
    private int isGoodsPackage;//是否套餐 0否

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMerKey(String merKey) {
        this.merKey = merKey;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setStandPrice(double standPrice) {
        this.standPrice = standPrice;
    }

    public void setMoneyValue(String moneyValue) {
        this.moneyValue = moneyValue;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setExportPrice(String exportPrice) {
        this.exportPrice = exportPrice;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public void setIsGoodsPackage(int isGoodsPackage) {
        this.isGoodsPackage = isGoodsPackage;
    }
}
