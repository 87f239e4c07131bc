/*
 * Four distinct int codes, 1 through 4, each tied by its name to a screen.
 */
package com.lorvalio.model.entity.enumtype;

/**
 * 类描述: 打开支付凭证
 */

public class SellShowEnum {
    public final static int SELL_SHOW_OrderActivity=1;
    public final static int SELL_SHOW_SellFragment=2;
    public final static int SELL_SHOW_OrderActivity_MoreSell=3;
    public final static int SELL_SHOW_OrderDetailActivity=4;
}
