/*
 * Read-only goods line from a price calculation. Its code can be matched against the code of a
 * submitted goods line, and both prices are kept as text.
 */
package com.lorvalio.model.entity.param.confirmorder;

import java.io.Serializable;

/**
 * 算价返回的商品行
 */
public class OrderGoodsVo implements Serializable {
    private String code;//商品编码
    private int amount;//数量
    private String originPrice;//原价
    private String memberPrice;//会员价

    public String getCode() {
        return code;
    }

    public int getAmount() {
        return amount;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getMemberPrice() {
        return memberPrice;
    }
}
