/*
 * Groups message category codes as plain int constants, so they can be stored, compared or used as
 * switch labels without conversion.
 */
package com.lorvalio.model.entity.my;

/**
 * Not a Java enum: the codes 1 through 9 are distinct, but nothing here checks that an incoming
 * int is one of them.
 */
public class DaDiMessageTypeEnum {

    /** 影票消息 */
    public static final int MESSAGE_TYPE_TICKET = 1;

    /** 商城消息 */
    public static final int MESSAGE_TYPE_SELL = 2;

    /** 会员消息 */
    public static final int MESSAGE_TYPE_CARD = 3;

    /** 抵用券消息 */
    public static final int MESSAGE_TYPE_COUPON = 4;

    /** 活动消息 */
    public static final int MESSAGE_TYPE_ACTIVITY = 5;

    /** 系统消息 */
    public static final int MESSAGE_TYPE_SYSTEM = 6;

    /** 资讯回复消息 */
    public static final int MESSAGE_TYPE_NEWS = 7;

    /** 活动回复消息 */
    public static final int MESSAGE_TYPE_REPLAY = 8;

    /** 影票评论消息 */
    public static final int MESSAGE_TYPE_EVALUATE = 9;
}
