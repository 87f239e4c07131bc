/*
 * String constants for the four load-more footer states that HomeFeedFragment hands to the footer.
 */
package com.lorvalio.business.home.fragment;

public class FooterState {
    public static final String Normal = "Normal";//隐藏或显示提示TheEnd
    public static final String Loading = "Loading";//加载中
    public static final String NetWorkError = "NetWorkError";//无网络连接情况下
    public static final String TheEnd = "TheEnd";//没有更多内容了
}
