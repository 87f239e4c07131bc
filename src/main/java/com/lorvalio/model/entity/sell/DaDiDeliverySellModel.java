/*
 * Holds the data for a delivery sale view: a home-delivery flag, two separate goods lists and the
 * dispatching rules in a DispatchingHomeVo. It is a plain Serializable bean. The setters store the
 * given lists and rule object by reference, and the getters hand the same objects back, so a
 * caller that changes a returned list changes the model.
 */
package com.lorvalio.model.entity.sell;

import com.lorvalio.newversion.bean.GoodsBean;

import java.io.Serializable;
import java.util.List;

public class DaDiDeliverySellModel implements Serializable{

    /**
     * 是否配送到家
     */
    private boolean enableDeliveryToHouse;
    /**
     * Null until setDeliveryGoods is called. It is kept apart from cinemaGoods, so each list is
     * set and read through its own accessors.
     */
    private List<GoodsBean> deliveryGoods; //商品列表
    private List<GoodsBean> cinemaGoods; //商品列表
    private DispatchingHomeVo dispatchingHomeVo;  //配送规则


    public boolean isEnableDeliveryToHouse() {
        return enableDeliveryToHouse;
    }

    public void setEnableDeliveryToHouse(boolean enableDeliveryToHouse) {
        this.enableDeliveryToHouse = enableDeliveryToHouse;
    }

    public List<GoodsBean> getDeliveryGoods() {
        return deliveryGoods;
    }

    public void setDeliveryGoods(List<GoodsBean> deliveryGoods) {
        this.deliveryGoods = deliveryGoods;
    }

    public List<GoodsBean> getCinemaGoods() {
        return cinemaGoods;
    }

    public void setCinemaGoods(List<GoodsBean> cinemaGoods) {
        this.cinemaGoods = cinemaGoods;
    }

    public DispatchingHomeVo getDispatchingHomeVo() {
        return dispatchingHomeVo;
    }

    public void setDispatchingHomeVo(DispatchingHomeVo dispatchingHomeVo) {
        this.dispatchingHomeVo = dispatchingHomeVo;
    }
}
