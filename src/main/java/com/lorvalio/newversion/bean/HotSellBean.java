/*
 * Describes one hot-selling entry through read-only fields: its kind, goods code, name, image and
 * rank. The kind and the rank are plain ints, so callers branch on the numeric codes given in the
 * class comment.
 */
package com.lorvalio.newversion.bean;

import java.io.Serializable;

/**
 * 热卖商品; classifyId 1 卖品, 2 卡产品, 3 卡包; sort 1..3 为排名
 */
public class HotSellBean implements Serializable {
    private int classifyId;
    private String goodsCode;
    private String goodsName;
    private String goodsImg;
    private int sort;

    public int getClassifyId() {
        return classifyId;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public int getSort() {
        return sort;
    }
}
