/*
 * Public-field request parameters on an HttpParam subclass, naming a store, a goods code, an order
 * number and an add-on flag.
 */
package com.lorvalio.newversion.bean;

import com.lorvalio.utils.httputil.HttpParam;

import java.io.Serializable;

public class ApiChangeGoodsBean extends HttpParam implements Serializable {

    public String cinema;//门店编码

    public String goodsCode;//商品编号

    public String orderNo;//订单号

    public boolean isAdd;//是否是加餐
}
