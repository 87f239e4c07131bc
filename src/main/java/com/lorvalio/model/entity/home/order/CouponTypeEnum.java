package com.lorvalio.model.entity.home.order;

/**
 * 优惠券分类
 * 1、默认券：DEFAULT
 * 2、代号优惠券：VOUCHER
 * 3、活动券：ACTIVITY
 * 4、会员:MEMBER
 * 5、会员活动券:MEMBER_ACTIVITY
 */
public class CouponTypeEnum {
    /**
     * 普通券
     */
    public static final String DEFAULT = "DEFAULT";

    /**
     * 代号券
     */
    public static final String VOUCHER = "VOUCHER";


    /**
     * 活动券
     */
    public static final String ACTIVITY = "ACTIVITY";

    /**
     * 卡券类
     */
    public static final String MEMBER = "MEMBER";

    /**
     * 会员活动券
     */
    public static final String MEMBER_ACTIVITY = "MEMBER_ACTIVITY";

}
