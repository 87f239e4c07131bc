/*
 * Reads app version data from the package manager of the BaseApplication instance and supplies a
 * device identifier. versionName falls back to an empty string and getVersionCode to 0 when the
 * lookup fails. IMEI reads a cached value from SharedPreferenceManager first. Only after the user
 * agreement flag is set does it read ANDROID_ID and store the result; before that it returns the
 * default string without caching it.
 */
package com.valnotec.utils

import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

import com.lorvalio.app.BaseApplication
import com.lorvalio.utils.SharedPreferenceManager

import kotlin.jvm.JvmStatic

/**
 * 获取APP版本信息方法
 */
object VersionInfoUtil {

    /**
     * 版本名称
     */
    @JvmStatic
    val versionName: String
        get() {
            return try {
                val packageManager = BaseApplication.getInstance().packageManager
                val packageInfo = packageManager.getPackageInfo(BaseApplication.getInstance().packageName, 0)
                packageInfo.versionName!!
            } catch (t: PackageManager.NameNotFoundException) {
                t.printStackTrace()
                ""
            }
        }

    /**
     * 版本号
     */
    fun getVersionCode(): Int {
        val packageManager = BaseApplication.getInstance().packageManager
        try {
            val packageInfo = packageManager.getPackageInfo(BaseApplication.getInstance().packageName, 0)
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From Android P the long version code is used, and toInt keeps only its lower 32
                // bits.
                packageInfo.longVersionCode.toInt()
            } else {
                packageInfo.versionCode
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * 优先取缓存值；未同意用户协议时返回默认值，否则取 ANDROID_ID 并缓存
     */
    @JvmStatic
    val IMEI: String
        get() {
            // Once a non-empty value is stored, every later call returns it without reading
            // ANDROID_ID.
            SharedPreferenceManager.getImei().run {
                if (isNullOrEmpty().not()) {
                    return this!!
                }
            }

            var imei = "000000000000000"
            // Before the agreement no ANDROID_ID is read and nothing is cached, so the first call
            // after agreement reads it then.
            if (SharedPreferenceManager.getUserAgreement().not()) {
                return imei
            }

            Settings.Secure.getString(BaseApplication.getInstance().contentResolver, Settings.Secure.ANDROID_ID).run {
                if (isNullOrEmpty().not()) {
                    imei = this!!
                }
            }
            // If ANDROID_ID is null or empty, the default string is cached instead, and later
            // calls keep returning it.
            SharedPreferenceManager.putImei(imei)

            return imei
        }
}
