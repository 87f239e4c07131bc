/*
 * Write-only goods line for concession pricing and ordering. It has the same identity and quantity
 * fields as DaDiGoodsParamModel but no price detail or package flag. Its standPrice is a String
 * instead of a double.
 */
package com.lorvalio.model.entity.param.confirmorder;

import java.io.Serializable;

/**
 * 卖品算价/下单的商品行
 */
public class OrderGoodsDto implements Serializable {
    private String goodsId;
    private String goodsCode;
    private String goodsName;
    private String code;
    private String merKey;
    /**
     * Two quantity fields set independently; each stays 0 unless its own setter is called.
     */
    private int saleNum;//数量
    private int amount;//数量
    /**
     * A caller converting from DaDiGoodsParamModel's double must format it, e.g. 25.0 becomes
     * "25.0" with String.valueOf.
     */
    private String standPrice;//总原价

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

    public void setStandPrice(String standPrice) {
        this.standPrice = standPrice;
    }
}
