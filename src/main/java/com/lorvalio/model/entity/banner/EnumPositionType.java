/*
 * Integer codes for where a banner is shown, such as home, booking, mall, launch page or floating
 * button. All ten values are distinct. They are grouped by tens: 11 launch, 21–24 banners, 31–34
 * page slots, 41 floating button.
 */
package com.lorvalio.model.entity.banner;

public class EnumPositionType {
    //首页
    public static final int TYPE_HOME_BANNER = 21;
    //卡用途详情页（卖品）
    public static final int TYPE_CIMERDETAIL_BANNER = 24;
    //购票页
    public static final int TYPE_FILM_BANNER = 22;
    //商城（卡用途及物品页）
    public static final int TYPE_SELL_BANNER = 23;
    public static final int TYPE_LAUNCH = 11;

    /**
     * 悬浮窗
     */
    public static final int TYPE_FLOAT_BTN = 41;

    /**
     * 电影详情
     */
    public static final int TYPE_FILM_DETAIL = 31;
    /**
     * 选座页底部内容
     */
    public static final int TYPE_ORDER_DETAIL = 32;

    /**
     * 订单支付成功公用页
     */
    public static final int TYPE_SESSION_BANNER = 33;

    /**
     * 个人中心
     */
    public static final int TYPE_SETTING_BANNER = 34;
}
