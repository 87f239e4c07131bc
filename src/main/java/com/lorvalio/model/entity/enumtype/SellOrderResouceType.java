/*
 * String tags naming where an order was started from. Each value is spelled the same as its
 * constant name, so the five values are all different and a tag reads clearly in logs.
 */
package com.lorvalio.model.entity.enumtype;

/**
 * 类描述: 确定订单来源
 */

public class SellOrderResouceType {
    public final static String FROM_GoodsDetailActivity = "FROM_GoodsDetailActivity";    //商品详情页
    public final static String FROM_OrderDetailActivity = "FROM_OrderDetailActivity";    //订单中心面板--->详情--->购买
    public final static String FROM_SellDetailActivity = "FROM_SellDetailActivity";    //商品详情页
    public final static String FROM_SellFragment = "FROM_SellFragment";    //商城页
    public final static String FROM_HomeFeedFragment = "FROM_HomeFeedFragment";    //首页
}
