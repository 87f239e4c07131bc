/*
 * Holds the advert price items for one screening. The list stays null unless it is filled from
 * outside, since the class has no setter.
 */
package com.lorvalio.ads;

import com.lorvalio.model.entity.param.confirmorder.AdvertGoodsCalculateDetailVOList;

import java.io.Serializable;
import java.util.List;

/**
 * 映前广告可选商品 (按场次), 每个价格项为一种广告时长
 */
public class AdsGoodsBean implements Serializable {
    private List<AdvertGoodsCalculateDetailVOList> priceBeanList;

    public List<AdvertGoodsCalculateDetailVOList> getPriceBeanList() {
        return priceBeanList;
    }
}
