/*
 * Gives static access to the application-wide Context held by BaseApplication.
 */
package com.lorvalio.utils;

import android.content.Context;

import com.lorvalio.app.BaseApplication;

public class ContextUtils {

    public static Context getContext(){
        return BaseApplication.getAppContext();
    }
}
