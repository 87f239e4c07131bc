/*
 * Stores the login error flag through SharedPreferenceManager; a successful login clears it.
 */
package com.lorvalio.utils;

/**
 * 类描述：登录上层工具类
 */

public class LoginUtil {

    /**
     * 方法描述：修改登录错误状态
     */
    public static void changeLoginErrorStatus(boolean isError) {
        SharedPreferenceManager.setHasErrorLogin(isError);
    }
}
