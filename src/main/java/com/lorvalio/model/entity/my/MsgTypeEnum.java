/*
 * Groups the message-type codes as plain `int` constants, not a Java `enum`, so they compare with
 * `==` and are numbered 1 to 8 with no gaps.
 */
package com.lorvalio.model.entity.my;

public class MsgTypeEnum {
    public static final int MSG_REPLAY = 1;//回复
    public static final int MSG_SYSTEM = 2;//系统公告
    public static final int MSG_SELL = 3;//商城
    public static final int MSG_ACTIVITY = 4;//活动
    public static final int MSG_TICKET = 5;//电影票
    public static final int MSG_COUPON = 6;//优惠券
    public static final int MSG_CARD = 7;//系统通知
    public static final int MSG_NEWS = 8;//资讯
}
