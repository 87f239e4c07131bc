/*
 * Shows long toasts through the application context and keeps the last one in a static field, so
 * that each new message or cancelToast call can cancel it first.
 */
package com.lorvalio.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.lorvalio.app.BaseApplication;

/**
 * 只保留一个Toast，新的显示前取消旧的
 */
public class ToastUtil {
    private static Toast mToast;

    public static void showToast(int text) {
        try {
            // An unknown resource id throws inside the try; the exception is printed and no toast
            // appears.
            showToast(BaseApplication.getInstance().getResources().getString(text));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showToast(String text) {
        try {
            if (TextUtils.isEmpty(text)) {
                return;
            }

            if (mToast != null) {
                // Cancelling first makes a quick run of messages replace each other instead of
                // queueing.
                mToast.cancel();
            }

            mToast = Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_LONG);
            mToast.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 取消toast
    public static void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
        }
    }

    public static void show(String text) {
        showToast(text);
    }
}
