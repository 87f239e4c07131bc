/*
 * Card-package purchase request, filled through setters: the cinema, the buyer's phone, the total
 * price and the package being bought. It extends HttpParam, so it also carries whatever common
 * fields that base adds.
 */
package com.lorvalio.model.entity.param.cardbag;

import com.lorvalio.model.entity.my.DaDiCardHolderParam;
import com.lorvalio.utils.httputil.HttpParam;

import java.io.Serializable;

/**
 * 购买卡包的请求参数
 */
public class CardBagParam extends HttpParam implements Serializable {
    private String cinemaCode;
    /**
     * A long holds digits only; an 11-digit mobile number fits well inside its range.
     */
    private long phoneNo;//购买人手机号
    /**
     * The total is sent as text, so format it before setting, e.g. "39.90".
     */
    private String price;//总价
    /**
     * One package per request: the goods field holds a single object, not a list.
     */
    private DaDiCardHolderParam goods;//卡包商品

    public void setCinemaCode(String cinemaCode) {
        this.cinemaCode = cinemaCode;
    }

    public void setPhoneNo(long phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setGoods(DaDiCardHolderParam goods) {
        this.goods = goods;
    }
}
