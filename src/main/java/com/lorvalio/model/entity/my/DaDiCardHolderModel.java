/*
 * Read-only card package product: code, name, short description, HTML details, purchase notes,
 * image and price. It also holds a price type, a purchasable flag and its voucher lines.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;
import java.util.List;

/**
 * 卡包商品; priceType 0/4/6 非会员价, 1/5/6 会员价; enable 0 不可购买
 */
public class DaDiCardHolderModel implements Serializable {
    private String code;//卡包编码
    private String name;
    private String describe;//简介
    /**
     * HTML and rich text need an HTML-capable view, not plain text display.
     */
    private String describeInfo;//图文详情 (HTML)
    private String instructions;//购买须知 (富文本)
    private String imgUrl;
    /**
     * Price is kept as text, so arithmetic needs parsing first.
     */
    private String price;
    private int priceType;
    /**
     * 0 means not purchasable, and since that is the int default, a missing value also blocks
     * buying.
     */
    private int enable;
    /**
     * Null, not empty, when the product listed no voucher lines.
     */
    private List<DaDiCardHolderDetail> details;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public String getDescribeInfo() {
        return describeInfo;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPrice() {
        return price;
    }

    public int getPriceType() {
        return priceType;
    }

    public int getEnable() {
        return enable;
    }

    public List<DaDiCardHolderDetail> getDetails() {
        return details;
    }
}
