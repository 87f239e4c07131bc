/*
 * Int codes 1 to 4 for share targets; each target is described in the comment above its constant.
 */
package com.lorvalio.model.entity.my;

public class EnumShareType {
    //分享微信
    public static final int TYPE_WECHAT = 1;
    //分享朋友圈
    public static final int TYPE_WECHATLINE = 2;
    //分享本地图片（链接-视图Web）
    public static final int TYPE_LOCAL_PIC = 3;
    //分享外部链接（电影详情/活动详情）
    public static final int TYPE_WEB_URL = 4;

}
