package com.lorvalio.model.entity.enumtype;

/**
 * 类描述: 分享
 */

public class ShareTypeEnum {
    /**
     * The trailing list skips 4; transform is 4 and gifBag is 5.
     */
    public static final int activity = 1;
    public static final int sell = 2;
    public static final int film = 3;
    public static final int transform = 4;
    public static final int gifBag = 5;     //1-》活动  2-》卖品  3-》电影   5-》礼包
}
