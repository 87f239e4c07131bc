/*
 * Groups eight distinct int codes, 1 through 8, for kinds of payment handling. Being plain ints,
 * they can be compared with == or switched on directly.
 */
package com.lorvalio.model.entity.my;

public class DaDiPayHandleType {
    public static final int TYPE_OPEN_STORE = 1;  //开店
    public static final int TYPE_OPEN_EQUITY = 2;  //开卡
    public static final int TYPE_CHARGE = 3;  //充值
    public static final int TYPE_RENEW = 4; //续费
    public static final int TYPE_CARDBAG = 5; //卡包
    public static final int TYPE_TICKET = 6; //电影票
    public static final int TYPE_GOODS = 7; //爆米花
    public static final int TYPE_LIST = 8; //跳转到列表页面
}
