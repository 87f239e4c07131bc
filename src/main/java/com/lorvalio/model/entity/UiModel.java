/*
 * Holds int codes for app screens, plus image URLs and tab labels for the themed UI and a file
 * name and type. Each URL getter turns a null or empty stored value into an empty string, so
 * callers receive non-null text. The file fields and the two tab fields are returned exactly as
 * stored. Setters store any value as given, and nothing in this class ties fileType to the screen
 * constants.
 */
package com.lorvalio.model.entity;

import android.text.TextUtils;

/**
 * UI
 */
public class UiModel {
    /**
     * Codes are written in hex; in decimal they run 11–14, 21–23, 31, 41–44, 51 and 61, so the
     * tens digit groups codes that share a name prefix, such as 21–23 for the ticket sub-screens
     * and 41–44 for the my sub-screens. Nothing checks that values stay distinct.
     */
    public static final int APP_UI_HOME = 0x0B;
    public static final int APP_UI_TICKET = 0x0C;
    public static final int APP_UI_SHOP = 0x0D;
    public static final int APP_UI_MY = 0x0E;
    public static final int APP_UI_TICKET_COUPON = 0x15;
    public static final int APP_UI_TICKET_SEAT = 0x16;
    public static final int APP_UI_TICKET_SEAT_SOLD = 0x17;
    public static final int APP_UI_SHOP_CART = 0x1F;  //卖品
    public static final int APP_UI_MY_HEAD_PIC = 0x29;  //头像
    public static final int APP_UI_MY_COUPON = 0x2A;  //优惠券
    public static final int APP_UI_MY_CARD = 0x2B;  //会员卡
    public static final int APP_UI_MY_ORDER = 0x2C;  //订单
    public static final int APP_UI_ORDER_TICKET_QR_CODE = 0x33;  //票码
    public static final int APP_UI_PAGE_LOADING = 0x3D;  //启动页

    /**
     * No defaulting: an unset fileType reads 0, which matches no screen code above, and an unset
     * fileName reads null.
     */
    private int fileType;
    private String fileName;
    /**
     * Each URL field below has a getter that normalizes null or empty to an empty string; the
     * field itself may stay null.
     */
    private String couponNumUrl;   //优惠券标识
    private String homeFilmUrlChoose;   //首页-点播图片选中
    private String homeFilmUrlUnChoose;   //首页-点播图片未选中
    private String homeUrlChoose;   //首页图片选中
    private String homeUrlUnChoose;   //首页图片未选中
    private String shopCartUrlChoose;   //卖品车选中
    private String shopCartUrlUnChoose;   //卖品车图片未选中
    private String shopUrlChoose; //商品图片选中
    private String shopUrlUnChoose; //商品图片未选中
    private String myUrlChoose;   //我的图片选中
    private String myUrlUnChoose;   //我的图片未选中
    private String defaultAvatarUrl;   //默认头像
    private String cSeatUpUrl;   //情侣座选中
    private String cSeatDownUrl;   //情侣座未选中
    private String sSeatUpUrl;   //单人座选中
    private String sSeatDownUrl;   //单人座未选中
    private String orderBgUrl;   //取票背景图
    private String myCardUrl;   //会员卡背景
    private String myCouponUrl;   //优惠券背景
    private String myOrderUrl;   //订单背景

    /**
     * Unlike the URL fields, these two are returned by their getters exactly as stored, so they
     * can be null.
     */
    private String oneSelect;   //一级Tab选中
    private String oneNoSelect;   //一级Tab未选中

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getOneSelect() {
        return oneSelect;
    }

    public void setOneSelect(String oneSelect) {
        this.oneSelect = oneSelect;
    }

    public String getOneNoSelect() {
        return oneNoSelect;
    }

    public void setOneNoSelect(String oneNoSelect) {
        this.oneNoSelect = oneNoSelect;
    }

    /**
     * TextUtils.isEmpty is true for null and for zero-length text, so an unset field returns an
     * empty string instead of null. A value such as a single space is not empty and passes through
     * unchanged.
     */
    public String getCouponNumUrl() {
        return TextUtils.isEmpty(couponNumUrl) ? "" : couponNumUrl;
    }

    /**
     * Stores the argument as is, null included; normalization happens only on read.
     */
    public void setCouponNumUrl(String couponNumUrl) {
        this.couponNumUrl = couponNumUrl;
    }

    public String getShopCartUrlChoose() {
        return TextUtils.isEmpty(shopCartUrlChoose) ? "" : shopCartUrlChoose;
    }

    public void setShopCartUrlChoose(String shopCartUrlChoose) {
        this.shopCartUrlChoose = shopCartUrlChoose;
    }

    public String getShopCartUrlUnChoose() {
        return TextUtils.isEmpty(shopCartUrlUnChoose) ? "" : shopCartUrlUnChoose;
    }

    public void setShopCartUrlUnChoose(String shopCartUrlUnChoose) {
        this.shopCartUrlUnChoose = shopCartUrlUnChoose;
    }

    public String getHomeFilmUrlChoose() {
        return TextUtils.isEmpty(homeFilmUrlChoose) ? "" : homeFilmUrlChoose;
    }

    public void setHomeFilmUrlChoose(String homeFilmUrlChoose) {
        this.homeFilmUrlChoose = homeFilmUrlChoose;
    }

    public String getHomeFilmUrlUnChoose() {
        return TextUtils.isEmpty(homeFilmUrlUnChoose) ? "" : homeFilmUrlUnChoose;
    }

    public void setHomeFilmUrlUnChoose(String homeFilmUrlUnChoose) {
        this.homeFilmUrlUnChoose = homeFilmUrlUnChoose;
    }

    public String getHomeUrlChoose() {
        return TextUtils.isEmpty(homeUrlChoose) ? "" : homeUrlChoose;
    }

    public void setHomeUrlChoose(String homeUrlChoose) {
        this.homeUrlChoose = homeUrlChoose;
    }

    public String getHomeUrlUnChoose() {
        return TextUtils.isEmpty(homeUrlUnChoose) ? "" : homeUrlUnChoose;
    }

    public void setHomeUrlUnChoose(String homeUrlUnChoose) {
        this.homeUrlUnChoose = homeUrlUnChoose;
    }

    public String getShopUrlChoose() {
        return TextUtils.isEmpty(shopUrlChoose) ? "" : shopUrlChoose;
    }

    public void setShopUrlChoose(String shopUrlChoose) {
        this.shopUrlChoose = shopUrlChoose;
    }

    public String getShopUrlUnChoose() {
        return TextUtils.isEmpty(shopUrlUnChoose) ? "" : shopUrlUnChoose;
    }

    public void setShopUrlUnChoose(String shopUrlUnChoose) {
        this.shopUrlUnChoose = shopUrlUnChoose;
    }

    public String getMyUrlChoose() {
        return TextUtils.isEmpty(myUrlChoose) ? "" : myUrlChoose;
    }

    public void setMyUrlChoose(String myUrlChoose) {
        this.myUrlChoose = myUrlChoose;
    }

    public String getMyUrlUnChoose() {
        return TextUtils.isEmpty(myUrlUnChoose) ? "" : myUrlUnChoose;
    }

    public void setMyUrlUnChoose(String myUrlUnChoose) {
        this.myUrlUnChoose = myUrlUnChoose;
    }

    public String getDefaultAvatarUrl() {
        return TextUtils.isEmpty(defaultAvatarUrl) ? "" : defaultAvatarUrl;
    }

    public void setDefaultAvatarUrl(String defaultAvatarUrl) {
        this.defaultAvatarUrl = defaultAvatarUrl;
    }

    /**
     * The lowercase c after get mirrors the field name; bean-style introspection reads this pair
     * as property cSeatUpUrl, so renaming either accessor changes that property name.
     */
    public String getcSeatUpUrl() {
        return TextUtils.isEmpty(cSeatUpUrl) ? "" : cSeatUpUrl;
    }

    public void setcSeatUpUrl(String cSeatUpUrl) {
        this.cSeatUpUrl = cSeatUpUrl;
    }

    public String getcSeatDownUrl() {
        return TextUtils.isEmpty(cSeatDownUrl) ? "" : cSeatDownUrl;
    }

    public void setcSeatDownUrl(String cSeatDownUrl) {
        this.cSeatDownUrl = cSeatDownUrl;
    }

    /**
     * Same naming as the cSeat accessors: bean introspection sees the property sSeatUpUrl.
     */
    public String getsSeatUpUrl() {
        return TextUtils.isEmpty(sSeatUpUrl) ? "" : sSeatUpUrl;
    }

    public void setsSeatUpUrl(String sSeatUpUrl) {
        this.sSeatUpUrl = sSeatUpUrl;
    }

    public String getsSeatDownUrl() {
        return TextUtils.isEmpty(sSeatDownUrl) ? "" : sSeatDownUrl;
    }

    public void setsSeatDownUrl(String sSeatDownUrl) {
        this.sSeatDownUrl = sSeatDownUrl;
    }

    public String getOrderBgUrl() {
        return TextUtils.isEmpty(orderBgUrl) ? "" : orderBgUrl;
    }

    public void setOrderBgUrl(String orderBgUrl) {
        this.orderBgUrl = orderBgUrl;
    }

    public String getMyCardUrl() {
        return TextUtils.isEmpty(myCardUrl) ? "" : myCardUrl;
    }

    public void setMyCardUrl(String myCardUrl) {
        this.myCardUrl = myCardUrl;
    }

    public String getMyCouponUrl() {
        return TextUtils.isEmpty(myCouponUrl) ? "" : myCouponUrl;
    }

    public void setMyCouponUrl(String myCouponUrl) {
        this.myCouponUrl = myCouponUrl;
    }

    /**
     * Last of the normalizing getters; as with the others, callers cannot tell a stored empty
     * string from null.
     */
    public String getMyOrderUrl() {
        return TextUtils.isEmpty(myOrderUrl) ? "" : myOrderUrl;
    }

    public void setMyOrderUrl(String myOrderUrl) {
        this.myOrderUrl = myOrderUrl;
    }
}
