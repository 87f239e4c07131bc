/*
 * Integer codes for banner jump targets, some paired with display labels, plus separate RULE_
 * codes and detail-page codes. Several names share a value: 9, 10, 11 and 13 each belong to two
 * TYPE_ constants. Java rejects duplicate case labels, so one switch cannot list both names for
 * the same value.
 */
package com.lorvalio.model.entity.banner;

public class EnumJumpType {
    //影片排期
    public static final int TYPE_FILM_SESSION = 1;

    public static final String TYPE_FILM_SESSION_STR = "指定影片购票页";
    //互动活动
    public static final int TYPE_INTERACTION_ACTIVITY = 2;

    /**
     * Same label text as TYPE_H5_STR, so the label alone cannot tell types 2 and 5 apart.
     */
    public static final String TYPE_INTERACTION_ACTIVITY_STR = "H5链接";
    //会员卡商城
    public static final int TYPE_MY_CARD_LIST = 13;

    public static final String TYPE_MY_CARD_STR = "会员卡商城页";
    //卡用途
    public static final int TYPE_CARD_SHOP = 3;
    //商城页
    public static final int TYPE_SELL = 4;

    public static final String TYPE_SELL_STR = "商城页";
    //静态图
    public static final int TYPE_STATIC_PIC = 7;

    public static final String TYPE_STATIC_PIC_STR = "静态图片";
    //H5链接
    public static final int TYPE_H5 = 5;

    public static final String TYPE_H5_STR = "H5链接";
    //资讯
    public static final int TYPE_INFOMATION_DETAIL = 6;

    public static final String TYPE_INFOMATION_DETAIL_STR = "资讯详情";
    //开通储值卡
    public static final int TYPE_OPEN_STORE_CARD = 8;
    //开通权益卡
    public static final int TYPE_OPEN_EQUITY_CARD = 9;

    /**
     * Same value as TYPE_OPEN_EQUITY_CARD, so comparing against either matches both.
     */
    public static final int TYPE_PDD_CARD = 9;
    //跳转H5
    public static final int TYPE_TRANS_TO_H5 = 10;
    //banner跳转会员卡
    public static final int TYPE_BANNER_TO_TRANS_CARD = 11;
    //指定商品详情页
    public static final int TYPE_GOODS_INFO = 13;
    //指定会员卡详情页
    public static final int TYPE_CARD_INFO = 14;
    //指定权益详情页
    public static final int TYPE_EQUITY_INFO = 15;

    //规则页面
    /**
     * 规则详情页
     */
    public static final int TYPE_RULE_DETAIL_PAGE = 10;
    /**
     * 卡商城页
     */
    public static final int TYPE_CARD_MALL = 11;
    /**
     * 会员卡种列表
     */
    public static final int TYPE_CARD_LIST = 12;

    public static final String TYPE_CARD_LIST_STR = "指定会员卡促销页面";

    /**
     * Value 24 here, while EnumTypeUrl.TYPE_24_FUN is 10; the two constants cannot be swapped.
     */
    public static final int TYPE_24_FUN = 24;

    /**
     * 指定影片详情页
     */
    public static final int TYPE_FILM_INFO = 16;


    /**
     * 转赠订单
     */
    public static final int TYPE_GIT_EXCHANGE = 17;

    /**
     * RULE_ codes form their own set, reusing values 1–6 that the TYPE_ codes also use, so a
     * number is only meaningful together with the field it came from.
     */
    public static final int RULE_HOME = 1;

    public static final int RULE_HOME_SELL = 2;

    public static final int RULE_FILM_SESSION = 3;

    public static final int RULE_TRANSFORM = 4;

    public static final int RULE_SELL_DETAIL = 5;
    public static final int RULE_GITBAG_DETAIL = 6;

    /**
     * Same value as RULE_GITBAG_DETAIL, and GOODS_INFO matches RULE_TRANSFORM, so these detail
     * codes overlap the RULE_ set.
     */
    public static final int EQUITY_INFO = 6;

    public static final int GOODS_INFO = 4;

    public static final int CARDBAG_INFO = 5;
    public static final int MALL_INFO = 7;
    public static final int TICKET_DETIAL = 8;
}
