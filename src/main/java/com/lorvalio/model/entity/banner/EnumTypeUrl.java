/*
 * Integer codes for kinds of in-app web page. TYPE_24_FUN is 10 here but 24 in EnumJumpType, so
 * the two are not interchangeable.
 */
package com.lorvalio.model.entity.banner;

public class EnumTypeUrl {
    public static final int TYPE_24_FUN = 10;
    //关于我们
    public static final int TYPE_ABOUT_US = 1;
    //帮助中心
    public static final int HELP_CENTER = 11;

    /**
     * A different value from HELP_CENTER (11); the two help-center codes are distinct and do not
     * match each other.
     */
    public static final int TYPE_HELP_CENTER = 2;
    //取件等信息
    public static final int TYPE_INFOMATION = 6;
    //商城
    public static final int TYPE_MALL = 9;
    //实名认证
    public static final int TYPE_NAME_AUTH = 7;
    //普通H5
    public static final int TYPE_NORMAL_HD = 5;
    //内部小程序，由info跳转
    public static final int TYPE_INNER_WEB = 8;

}
