package com.lorvalio.model.entity.enumtype;

/**
 * 类描述: 神策管理 页面标题
 */

public class SensorClickPageTitleEnum {
    //首页
    public final static String TITLE_HOME_PAGE = "首页";
    //电影页
    public final static String TITLE_HOME_FILM = "电影页";
    //电影页-正在热映
    public final static String TITLE_HITFILM_PAGE = "电影页-正在热映";
    //电影页-即将上映
    public final static String TITLLE_UPCOMINGFILM_PAGE = "电影页-即将上映";
    //商城页
    public final static String TITLE_SELL_PAGE = "商城页";
    //登录页
    public final static String TITLE_LOGIN_FILM = "登录页";
    //购票页-选座页面
    public final static String TITLE_CHOOSESEAT_PAGE = "选座页";
    //购票页-场次列表页
    public final static String TITLE_SESSION_PAGE = "影片场次列表页";
    //卡包详情页
    public final static String TITLE_CARDBAGDETAIL_PAGE = "卡包详情页";
    //影片详情页
    public final static String TITLE_FILMDETAIL_PAGE = "影片详情页";
    //开屏
    public final static String TITLE_OPEN_APP = "开屏";
    //卖品详情页
    public final static String TITLE_SELLDETAIL_PAGE = "卖品详情页";
    //资讯详情页
    public final static String TITLE_INFORMATION_PAGE = "资讯详情页";
    //订单详情页
    public final static String TITLE_ORDERDETAIL_PAGE="订单详情页";
}
