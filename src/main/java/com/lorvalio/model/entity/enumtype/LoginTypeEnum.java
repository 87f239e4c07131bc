package com.lorvalio.model.entity.enumtype;

/**
 * 类描述: 登录类型
 */

public class LoginTypeEnum {
    //验证码登录
    public final static String LOGIN_VERTIFY = "手机号验证码";
    //手机号登录
    public final static String LOGIN_SLINCE = "手机号验证码";
    //微信登录
    public final static String LOGIN_WECHAT = "微信";
}
