package com.lorvalio.model.entity.eventbus;

/**
 * 类描述: 卖品价格变化, 收到后刷新卖品列表
 */
public class SellPriceChangeBus {
}
