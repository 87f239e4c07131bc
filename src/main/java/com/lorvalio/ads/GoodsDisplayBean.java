/*
 * Plain serializable data for the order page's recommended advert: a display flag and the image of
 * the advertised goods.
 */
package com.lorvalio.ads;

import java.io.Serializable;

/**
 * 订单页推荐广告展示; isShowRecommendAd 为 0 时不展示
 */
public class GoodsDisplayBean implements Serializable {
    public int isShowRecommendAd;
    public AdGoodsInfo adGoodsInfo;

    public static class AdGoodsInfo implements Serializable {
        public String goodsImage;
    }
}
