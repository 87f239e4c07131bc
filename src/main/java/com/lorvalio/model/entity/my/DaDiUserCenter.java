/*
 * Personal-center menu entry: title, content, two type codes that pick how a tap is handled, and a
 * login requirement. It also has a local mall flag with its AppMallMainVo. Only the mall pair can
 * be set, so received entries stay read-only while mall entries are built in code by setting both.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;

/**
 * 个人中心菜单项; contentType 1 文本, 2 客服/网页, 3 图片, 4 网页(textType 3 分享), 5 ...; mall 为本地生成的商城项
 */
public class DaDiUserCenter implements Serializable {
    private String title;
    private String content;
    private int contentType;
    private int textType;
    /**
     * Only 1 requires login, so the default 0 lets the entry open without it.
     */
    private int loginFlag;//1 需要登录
    /**
     * Nothing else in the class sets this, so it is false for every entry that was not built
     * locally.
     */
    private boolean mall;
    private AppMallMainVo appMallMainVo;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public int getTextType() {
        return textType;
    }

    public int getLoginFlag() {
        return loginFlag;
    }

    public boolean isMall() {
        return mall;
    }

    public void setMall(boolean mall) {
        this.mall = mall;
    }

    public AppMallMainVo getAppMallMainVo() {
        return appMallMainVo;
    }

    public void setAppMallMainVo(AppMallMainVo appMallMainVo) {
        this.appMallMainVo = appMallMainVo;
    }
}
