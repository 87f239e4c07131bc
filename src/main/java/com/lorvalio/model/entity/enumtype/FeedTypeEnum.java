/*
 * Four String labels naming feed item types; compare them with equals, not ==.
 */
package com.lorvalio.model.entity.enumtype;

/**
 * 类描述: Feed流类型
 */

public class FeedTypeEnum {
    public final static String RECOMMEND="推荐";
    public final static String TRANSFORMATION="资讯";
    public final static String MEMBERSHIP="权益";
    public final static String ACTIVITY="活动";
}
