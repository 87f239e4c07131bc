/*
 * Serializable bean pairing a goods code with a price id and a price, both held as longs; the
 * class does no conversion or checking, so values come back exactly as they were set.
 */
package com.lorvalio.model.entity.home.order;

import java.io.Serializable;

public class DaDiGoodsPriceModel implements Serializable {

    private String goodsCode;
    private long priceId;
    private long price;

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public long getPriceId() {
        return priceId;
    }

    public void setPriceId(long priceId) {
        this.priceId = priceId;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }
}
