/*
 * String codes for payment methods; as Strings they must be compared with equals, and CARD_PAY's
 * value differs from its field name.
 */
package com.lorvalio.model.entity;

/**
 * 支付方式
 */
public class DaDiPayWay {
    public static final String ALIPAY = "ALIPAY";
    public static final String WXPAY = "WXPAY";
    public static final String NO_CASH = "NO_CASH";
    public static final String CARD_PAY = "MEMBER_CARD_PAY";  //会员卡支付
}
