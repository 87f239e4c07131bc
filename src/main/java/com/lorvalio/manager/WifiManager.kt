/*
 * Connects the device to a given Wi-Fi network and reports the outcome through a callback with a
 * success flag and a message. connectWifi checks the SSID and that Wi-Fi is on, then picks a path
 * by SDK level. Above Q it sends a network suggestion through the system add-networks screen and
 * reads the reply via the activity's result listener. Below Q it adds or enables a
 * WifiConfiguration directly, and on Q itself it reports failure. Some failures also open a dialog
 * leading to the Wi-Fi settings page, and every path shares the one system WifiManager fetched
 * from the application context.
 */
package com.lorvalio.manager

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import com.lorvalio.base.BaseActivity
import com.lorvalio.utils.DialogUtil

/**
 * 连接wifi
 *
 * Q版之前可自动连接
 *
 * R版推荐连接 但不能自动确认 若选择连接 会连接到指定wifi 但不能自动连接 需要手动切换到该wifi
 *
 * Q版暂不支持
 * */
class WifiManager(private val activity: BaseActivity) {

    /**
     * Every callback message comes from these four strings; tipsMsg, switchMsg and errorMsg are
     * also reused as the settings dialog text.
     */
    private val tipsMsg = "请先打开WLAN!"
    private val switchMsg = "WiFi配置成功，请去设置页切换到对应WiFi!"
    private val successMsg = "WiFi连接成功!"
    private val errorMsg = "暂不支持此机型自动连接，请去设置页配置WiFi!"

    /**
     * WIFI加密方式
     *
     * */
    enum class WifiCapability {
        /**
         * getCipherType picks one of these from the capabilities string, and only createWifiConfig
         * reads it, on the pre-Q path.
         */
        WIFI_CIPHER_WEP, WIFI_CIPHER_WPA, WIFI_CIPHER_NO_PASS
    }

    /**
     * The class name clashes with the platform type, so the cast needs the fully qualified name.
     */
    private val wifiManager =
        activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as android.net.wifi.WifiManager

    fun connectWifi(
        ssid: String?,
        password: String?,
        capabilities: String?,
        callback: (isSuccess: Boolean, msg: String) -> Unit
    ) {
        // A null or empty SSID fails at once, with no dialog.
        if (ssid.isNullOrEmpty()) {
            callback.invoke(false, errorMsg)
            return
        }
        // When Wi-Fi is off, failure is reported first and then the settings page is offered; the
        // callback does not wait for the user.
        if (!wifiManager.isWifiEnabled) {
            callback.invoke(false, tipsMsg)
            goWifiSettingPage(tipsMsg)
            return
        }
        try {
            // Example: SDK 30 takes the suggestion path, SDK 28 the configuration path, and SDK 29
            // (Q) matches neither comparison and reaches the else branch. A null password becomes
            // "", and null capabilities become "", which maps to no password.
            when {
                Build.VERSION.SDK_INT > Build.VERSION_CODES.Q -> {
                    connectByBuildR(ssid, password ?: "", callback)
                }
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                    connectByOld(ssid, password ?: "", capabilities ?: "", callback)
                }
                else -> {
                    callback.invoke(false, errorMsg)
                    goWifiSettingPage(errorMsg)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.invoke(false, errorMsg)
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun connectByBuildR(
        ssid: String,
        password: String,
        callback: (isSuccess: Boolean, msg: String) -> Unit
    ) {
        val suggestions: MutableList<WifiNetworkSuggestion> =
            ArrayList()
        // A WPA2 passphrase is set only when one is given, and capabilities are ignored on this path.
        val builder = WifiNetworkSuggestion.Builder().setSsid(ssid)
        if (password.isNotEmpty()) {
            builder.setWpa2Passphrase(password)
        }
        suggestions.add(builder.build())
        val bundle = Bundle()
        bundle.putParcelableArrayList(
            Settings.EXTRA_WIFI_NETWORK_LIST, suggestions as ArrayList<WifiNetworkSuggestion>
        )
        val intent = Intent(Settings.ACTION_WIFI_ADD_NETWORKS)
        intent.putExtras(bundle)
        // The listener is set before the screen starts so that the reply reaches it. A wrong
        // request code, a non-OK result or null data falls through to errorMsg below.
        activity.setActivityResultListener { requestCode: Int, resultCode: Int, data: Intent? ->
            if (resultCode == Activity.RESULT_OK && requestCode == 99 && data != null) {
                val list = data.getIntegerArrayListExtra(Settings.EXTRA_WIFI_NETWORK_RESULT_LIST)
                if (list != null) {
                    // The callback fires once for each entry in the returned list; ALREADY_EXISTS
                    // reports failure with switchMsg and also offers the settings page.
                    for (i in list) {
                        if (i == Settings.ADD_WIFI_RESULT_SUCCESS) {
                            callback.invoke(true, successMsg)
                        } else if (i == Settings.ADD_WIFI_RESULT_ALREADY_EXISTS) {
                            callback.invoke(false, switchMsg)
                            goWifiSettingPage(switchMsg)
                        } else {
                            callback.invoke(false, errorMsg)
                        }
                    }
                    // A non-null list ends here and skips the fallback errorMsg.
                    return@setActivityResultListener
                }
            }
            callback.invoke(false, errorMsg)
        }
        // 99 must match the requestCode checked in the listener above.
        activity.startActivityForResult(intent, 99)
    }

    private fun connectByOld(
        ssid: String, password: String, capabilities: String,
        callback: (isSuccess: Boolean, msg: String) -> Unit
    ) {
        // If isExist finds the SSID already saved, it is re-enabled by its stored networkId and
        // its password is left unchanged. Otherwise a new configuration is added and enabled. The
        // boolean from enableNetwork with attemptConnect true becomes the callback result.
        val netId: Int
        val tempConfig = isExist(ssid)
        val cipherType = getCipherType(capabilities)
        val isSuccess = if (tempConfig == null) {
            val wifiConfiguration: WifiConfiguration =
                createWifiConfig(ssid, password, cipherType)
            netId = wifiManager.addNetwork(wifiConfiguration)
            wifiManager.enableNetwork(netId, true)
        } else {
            wifiManager.enableNetwork(tempConfig.networkId, true)
        }
        if (isSuccess) {
            callback.invoke(true, successMsg)
        } else {
            callback.invoke(false, errorMsg)
        }
    }

    private fun createWifiConfig(
        ssid: String, password: String, type: WifiCapability
    ): WifiConfiguration {
        val wifiConfig = WifiConfiguration()
        // All allowed-bit sets start empty, so only the bits set for the chosen cipher below
        // apply.
        wifiConfig.allowedAuthAlgorithms.clear()
        wifiConfig.allowedGroupCiphers.clear()
        wifiConfig.allowedKeyManagement.clear()
        wifiConfig.allowedPairwiseCiphers.clear()
        wifiConfig.allowedProtocols.clear()
        // The platform stores SSIDs wrapped in double quotes, and isExist compares against the
        // same quoted form.
        wifiConfig.SSID = "\"" + ssid + "\""
        // Any saved entry with this SSID is removed and the list saved before the new entry is
        // returned.
        val tempConfig = isExist(ssid)
        if (tempConfig != null) {
            wifiManager.removeNetwork(tempConfig.networkId)
            wifiManager.saveConfiguration()
        }
        when (type) {
            WifiCapability.WIFI_CIPHER_NO_PASS -> {
                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            }

            WifiCapability.WIFI_CIPHER_WEP -> {
                wifiConfig.hiddenSSID = true
                // The WEP key goes in slot 0, and wepTxKeyIndex 0 selects that slot; the key is
                // quoted as an ASCII key.
                wifiConfig.wepKeys[0] = "\"" + password + "\""
                wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                wifiConfig.wepTxKeyIndex = 0
            }

            WifiCapability.WIFI_CIPHER_WPA -> {
                // WPA-PSK allows both TKIP and CCMP as group and pairwise ciphers, with the
                // passphrase quoted.
                wifiConfig.preSharedKey = "\"" + password + "\""
                wifiConfig.hiddenSSID = true
                wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                wifiConfig.status = WifiConfiguration.Status.ENABLED
            }
        }
        return wifiConfig
    }

    private fun isExist(ssid: String): WifiConfiguration? {
        // Without fine location permission the lookup reports no match, so connectByOld treats the
        // SSID as new.
        if (ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return null
        }
        val existingConfigs = wifiManager.configuredNetworks!!
        for (existingConfig in existingConfigs) {
            // The first saved entry whose quoted SSID matches wins.
            if (existingConfig.SSID == "\"" + ssid + "\"") {
                return existingConfig
            }
        }
        return null
    }

    private fun getCipherType(capabilities: String): WifiCapability {
        // Order matters: a string containing both WEP and PSK maps to WEP. For example,
        // "[WPA2-PSK-CCMP][ESS]" maps to WPA, while "[ESS]" or "" maps to no password.
        return when {
            capabilities.contains("WEP") -> {
                WifiCapability.WIFI_CIPHER_WEP
            }

            capabilities.contains("PSK") -> {
                WifiCapability.WIFI_CIPHER_WPA
            }

            capabilities.contains("WPS") -> {
                WifiCapability.WIFI_CIPHER_NO_PASS
            }

            else -> {
                WifiCapability.WIFI_CIPHER_NO_PASS
            }
        }
    }

    /**
     * Cancel does nothing; the confirm button opens the system Wi-Fi settings screen.
     */
    private fun goWifiSettingPage(message: String) {
        DialogUtil.showTwoBtnDialogNew(
            activity, "温馨提示",
            message, "取消", "去设置", {}, {
                val intent =
                    Intent(Settings.ACTION_WIFI_SETTINGS) //系统定义的Intent
                activity.startActivity(intent) //启动Activity
            })
    }
}
