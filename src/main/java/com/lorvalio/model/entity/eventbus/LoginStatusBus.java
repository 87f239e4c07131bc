/*
 * Mutable pair of a login state and an int code for the action that needed the login. The
 * constructor requires both values and does not validate the code.
 */
package com.lorvalio.model.entity.eventbus;

/**
 * 类描述: 登录状态 （true=已登录,false=未登录）
 */

public class LoginStatusBus {

    private boolean login;          //登录状态
    /**
     * Any int is accepted, so a reader must handle codes it does not know.
     */
    private int needLoginType;      //需要登录前的行为类型

    public LoginStatusBus(boolean login, int needLoginType) {
        this.login = login;
        this.needLoginType = needLoginType;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public int getNeedLoginType() {
        return needLoginType;
    }

    public void setNeedLoginType(int needLoginType) {
        this.needLoginType = needLoginType;
    }
}
