package com.lorvalio.model.entity.enumtype;

/**
 * 类描述: 广告位类型
 */

public class AdPositonTypeEnum {
    //开屏位
    public final static String ADTYPE_OPEN_APP="开屏位";
    //轮播位
    public final static String ADTYPE_BANNER="轮播位";
    //推广位，申请记录页推广位
    public final static String ADTYPE_AD="推广位";
    //feed流
    public final static String ADTYPE_FEED="Feed流";
    //打开APP弹窗（活动弹窗）
    public final static String ADTYPE_DIALOG="活动弹窗";
}
