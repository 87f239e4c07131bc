/*
 * Three distinct int codes, 1 to 3, for cases that need a login.
 */
package com.lorvalio.model.entity.enumtype;

public class NeedLoginTypeEnum {
    //需要登录  首页规则接受
    public final static int AcceptHomeRule = 1;
    //需要登录  首页规则接受
    public final static int AcceptHomeRuleCard = 2;
    public final static int WebView_NO_LOGIN = 3;
}
