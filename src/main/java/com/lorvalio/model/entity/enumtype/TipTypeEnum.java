/*
 * Four distinct int codes, 1 through 4, that choose a tip; the trailing comments name each tip.
 */
package com.lorvalio.model.entity.enumtype;

/**
 * 类描述: 提示的Enum
 */

public class TipTypeEnum {
    public final static int SUBFIELD_TYPE = 1;      //佣金分成提示
    public final static int CALCULATE_TYPE = 2;     //正在核算
    public final static int BIND_VERCHUR_TYPE = 3;  //卡券绑定
    public final static int SELL_DELIVERY_TIME_TYPE = 4;  //卖品发货时间提示
}
