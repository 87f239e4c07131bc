/*
 * String constants holding page names for order payment; NewSellOrderActivity holds
 * "SellOrderActivity", not its own name.
 */
package com.lorvalio.model.entity.home.pay;

/**
 * description：订单支付
 */

public class ToOrderPayPageType {
    public static final String MyOrderActivity = "MyOrderActivity";
    public static final String CardBagOrderActivity = "CardBagOrderActivity";
    public static final String NewSellOrderActivity = "SellOrderActivity";
    public static final String OrderActivity = "OrderActivity";
}
