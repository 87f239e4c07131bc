package com.lorvalio.model.entity.my;

/**
 * 会员各种类型图片
 * 1: 影票下单页开卡提示
 * 2: 影票订单明细提示
 * 3: 商品券下单页开卡提示
 * 4：商品券订单详情会员卡信息介绍
 * 5：影票使用说明
 * 6：影票会员卡信息介绍
 * 7：用户logo
 * 8：渲染大图
 * 9：渲染小图
 */
public class DaDiMemberPicType {
    //1 影票下单页开卡提示
    public static final int TICKET_CON_ORDER_TIP = 1;
    //2 影票订单明细备注
    public static final int TICKET_ORDER_DETIL_TIP = 2;
    //3 商品券下单页开卡提示
    public static final int GOODS_CON_ORDER_TIP = 3;
    //4 商品订单明细页开卡提示
    public static final int GOODS_ORDER_DETIL_TIP = 4;
    //5; 影票使用说明
    public static final int TICKET_USE_INFO = 5;
    //6; 影票卡服务说明
    public static final int TICKET_CARD_INFO = 6;
    //7：用户logo
    public static final int LOGO = 7;
    //8：渲染大图
    public static final int ZX_BIG = 8;
    //9：渲染小图
    public static final int ZX_SMALL = 9;
    //12：渲染文字
    public static final int ZX_TEXT = 12;
    //======================================
    //优惠券备注图片 Serializable 字段名

    public static final String UPGRADE_PROTOCOL = "upgrade_protocol";
    /**
     * These names are used as keys for the coupon note pictures, not as the numeric types above.
     */
    public static final String USETIP = "useTip";
    public static final String OPENTIP = "openTip";
    /**
     * Must match the field names the picture data is keyed by, so renaming one breaks the lookup.
     */
    public static final String CARDRIGHTS = "cardRights";
    public static final String POSTERS = "posters";
}
