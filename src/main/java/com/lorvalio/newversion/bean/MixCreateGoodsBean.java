/*
 * Public-field request parameters on HttpParam, carrying a store code, an order number and a list
 * of goods entries to add.
 */
package com.lorvalio.newversion.bean;

import com.lorvalio.utils.httputil.HttpParam;

import java.io.Serializable;
import java.util.List;

public class MixCreateGoodsBean extends HttpParam implements Serializable {

    public String cinema;//门店编码

    public List<GoodsPackageFormListBean> merGoodsAddList;//商品列表

    public String orderNo;//订单号

}
