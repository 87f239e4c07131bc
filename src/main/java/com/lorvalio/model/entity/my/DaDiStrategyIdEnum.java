/*
 * Eleven distinct int codes, 1 through 11, naming what to open for a strategy id, such as an app,
 * a URL, a page or ticket buying. Being plain constants, they are compared with == or switched on.
 */
package com.lorvalio.model.entity.my;

public class DaDiStrategyIdEnum {
    public static final int OPEN_APP = 1;
    public static final int OPEN_URL = 2;
    public static final int OPEN_PAGE = 3;
    public static final int OPEN_BUY_TICKET = 4;
    public static final int OPEN_MEMBER_CENTER = 5; //会员中心
    public static final int OPEN_MEMBER_CARD = 6; //会员充值
    public static final int OPEN_SHOP = 7; // 商城
    public static final int OPEN_ACTIVITY_LIST = 8; // 活动列表
    public static final int OPEN_ACTIVITY_DETAIL = 9; // 活动详情
    public static final int OPEN_INFORMATION = 10; //资讯
    public static final int OPEN_COUPON_COLLECTION_ACTIVITIES = 11; // 优惠券聚合活动
}
