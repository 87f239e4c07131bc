/*
 * Carries either the current page URL or a new-login flag after a login inside a web page. The URL
 * constructor leaves isNewLogin false, and the boolean constructor leaves nowUrl null.
 */
package com.lorvalio.model.entity.eventbus;

/**
 * 类描述: 在Web中登录后的返回通知 各个正常页面
 */

public class LoginInWebToNormalBus {
    private boolean isNewLogin = false;
    private String nowUrl;

    public LoginInWebToNormalBus(String nowUrl) {
        this.nowUrl = nowUrl;
    }

    public String getNowUrl() {
        return nowUrl;
    }

    public void setNowUrl(String nowUrl) {
        this.nowUrl = nowUrl;
    }

    public boolean isNewLogin() {
        return isNewLogin;
    }

    public void setNewLogin(boolean newLogin) {
        isNewLogin = newLogin;
    }

    /**
     * Use this constructor when only the flag matters; callers should then expect getNowUrl to
     * return null.
     */
    public LoginInWebToNormalBus(boolean isNewLogin) {
        this.isNewLogin = isNewLogin;
    }
}
