/*
 * Singleton that wraps the application instance for use as a Context, for network checks and for
 * string resource lookups.
 */
package com.valnotec.core

import android.content.Context

import com.lorvalio.app.BaseApplication
import com.lorvalio.utils.NetUtil

object App {

    /**
     * Read once, when App is first accessed.
     */
    private val application = BaseApplication.getInstance()

    fun context(): Context = application

    fun isNetworkAvailable(): Boolean = NetUtil.isAvailable(application)

    // 资源获取失败时返回空字符串
    fun Int.getStringByResId(): String = runCatching {
        application.getString(this)
    }.getOrNull().orEmpty()

}
