/*
 * Reads the app's version name and code from the PackageManager and returns a device id. When a
 * lookup fails it falls back to a default: an empty name, code 0, or a string of fifteen zeros.
 */
package com.lorvalio.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.lorvalio.app.BaseApplication;

/**
 * 版本信息
 **/
public class VersionInfoUtil {

    /**
     * 获取版本名称，获取失败时返回空字符串
     */
    public static String getVersionName() {
        String versionName = "";
        //获取软件的版本号
        try {
            versionName = BaseApplication.getAppContext().getPackageManager().getPackageInfo(BaseApplication.getAppContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Any exception during the lookup is swallowed and 0 is returned.
     */
    public static int getVersionCode() {
        PackageManager pm = BaseApplication.getAppContext().getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(BaseApplication.getAppContext().getPackageName(), 0);
            return pi.versionCode;
        } catch (Exception e) {

        }
        return 0;
    }


    /**
     * A cached id from SharedPreferenceManager is returned first. Otherwise the telephony device
     * id is read and cached only when it is non-empty, so an empty or failed read returns the zero
     * string and is tried again on the next call.
     */
    public static String getIMEI() {
        //获取IMEI
        String imei = SharedPreferenceManager.getImei();
        if (TextUtils.isEmpty(imei)) {
            imei = "000000000000000";
            try {
                TelephonyManager tm = (TelephonyManager) BaseApplication.getAppContext().getSystemService(BaseApplication.getAppContext().TELEPHONY_SERVICE);//获取IMEI
                String deviceId = tm.getDeviceId();
                if (!TextUtils.isEmpty(deviceId)) {
                    SharedPreferenceManager.putImei(deviceId);
                    imei = deviceId;
                }
                return imei;
            } catch (Exception al) {
                imei = "000000000000000";
            }
        }
        return imei;
    }

}
