/*
 * Public-field parameters for one goods or package item. They carry codes, a name, several prices
 * as strings, boxed counts and the package contents list.
 */
package com.lorvalio.newversion.bean;

import com.lorvalio.utils.httputil.HttpParam;

import java.io.Serializable;
import java.util.List;

public class GoodsPackageFormListBean extends HttpParam implements Serializable {

    public String merKey;

    /**
     * A boxed Integer, so it can be null when absent, unlike a primitive int.
     */
    public Integer amount;

    public String code;

    public String goodsCode;//商品编号

    public String goodsId;

    public String goodsName;

    public String memberPrice;

    public String originalPrice;

    public Integer saleNum;

    public String standPrice;

    /**
     * A primitive long, unlike the string prices beside it. It is 0 when unset.
     */
    public long exportPrice;

    public String moneyValue;

    public List<GoodsPackageDetailBean> goodsPackageFormList;//套餐商品
}
