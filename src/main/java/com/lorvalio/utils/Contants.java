/*
 * App-wide compile-time constants: style switches, permission request codes, corner sizes and the
 * status codes that responses are checked against.
 */
package com.lorvalio.utils;

/**
 *
 * description :所有常量
 */
public class Contants {
    /**
     * These are final compile-time booleans, so changing a switch needs a rebuild, and branches
     * guarded by them are fixed for each build.
     */
    public static final boolean changeSkin=true;//是否换肤，是=第一套皮肤  否=第二套皮肤
    public static final boolean upCalculate=true;//是否换计算器样式，是=第一套计算器  否=第二套计算器
    public static final boolean isUseNewInterface=true;//是否启用新接口

    /**
     * Request codes for Android permission requests. They are distinct values so the result
     * callback can tell the location request from the storage request.
     */
    public static final int PERMISSION_ACCESS_COARSE_LOCATION = 1;

    public static final int PERMISSION_WRITE_EXTERNAL_STORAGE = 101;

    /**
     * 对应的圆角
     */
    public static final int CORNER_FILM_RADIUS = 5;
    /**
     * Evaluates to 12.
     */
    public static final int CORNER_FILMDETAIL_RADIUS = 4*3;
    public static final int CORNER_SELL_RADIUS = 7;
    public static final int CORNER_AD_MARGIN = 0;
    public static final int CORNER_FILM_MARGIN = 0;

    public static final int USERNAME_MODIFY_SUCCESS = 10;//修改用户名成功
    public static final int COMMENT_SUCCESS = 10; //评论成功
    /**
     * Status codes are Strings, so compare them with equals or TextUtils.equals, not ==; an int or
     * a differently padded string will not match.
     */
    public static final String CODE_NO_LOGIN = "1060000"; //未登录


    //已登录却不是会员
    public static final String CODE_NO_MEMBER = "1070001";
    //是会员却没有会员卡
    public static final String CODE_NO_UCARD = "1070002";

    //本地图片资源异常;
    public static final String CODE_PIC_IMAGE_ERROR = "6010002";

    //订单超时
    public static final String CODE_ORDER_TIME_OUT = "70001";
    //这张卡激活失败，请使用别的卡切换网站密码用户：
    public static final String CODE_OLDUSRR_CANNOT_ACCEPT = "2020711";

    /**
     * 无CODE，请重新登录
     */
    public static final String CODE_LACK_CARD = "3040100";
    /**
     * 这张卡激活失败，请使用别的卡继续
     */
    public static final String CODE_EXCEPTION_CARD = "3030003";
    /**
     * @description:余额不足
     */
    public static final String CODE_BALANCE_INSUFFICIENT="4040026";
    /**
     * Success codes differ: "200" when data comes back and "1020001" when the call succeeded with
     * no data, so both may need handling as success.
     */
    public static final String CODE_ORDER_HAS_PAY = "3010027";
    public static final String CODE_SUCCESS_NO_DATA = "1020001";
    public static final String CODE_SUCCESS_HAS_DATA = "200";
    public static final String CODE_LTOKEN_EXPERIED = "1060003";
    public static final String CODE_TOKEN_EXPERIED = "1060001";
    public static final String CODE_COUPON_EXCEPTION = "44156"; //群抢活动用券验证码错误、已过期、领券时间段未开始、活动已结束、数量不足、限领多张、未登录；

    /**
     * 众筹接口抛的通用码
     */
    public static final String CODE_NO_PREMISION = "1040001";

    /**
     * 会员卡支付成功码
     */
    public static final String ORDER_PAY_SUCCESS="9000";

    public static final String FACE_PIC_NAME="faceVertify.jpg";
}
