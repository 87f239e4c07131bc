/*
 * Checks runtime permissions against the application context, answering either whether any
 * permission is missing or whether all are granted.
 */
package com.lorvalio.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 类描述：权限监测
 */

public class PermissionsChecker {
    private final Context mContext;

    public PermissionsChecker(Context context) {
        // Only the application context is kept, so passing an Activity does not tie the checker to
        // that Activity's lifetime.
        mContext = context.getApplicationContext();
    }

    // 判断权限集合
    // return true: 缺少权限
    // return false: 不缺少权限
    //缺少一个权限都算缺少所有权限
    public boolean lacksPermissions(String... permissions) {
        // Stops at the first denied permission; with no arguments it returns false.
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    // 判断是否缺少权限
    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_DENIED;
    }

    //拥有全部权限才有权限
    public boolean hasPermissions(String... permissions) {
        // Stops at the first permission not granted; with no arguments it returns true.
        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                return false;
            }
        }
        return true;
    }

    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

}
