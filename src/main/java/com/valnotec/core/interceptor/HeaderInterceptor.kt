/*
 * OkHttp interceptor that rewrites the headers of each outgoing request. When logged in, the
 * stored token is sent under two header names; otherwise an identity value is sent as JSESSIONID.
 * Every request also gets the tenant header and a User-Agent, which is computed once and kept in
 * an instance field.
 */
package com.valnotec.core.interceptor

import android.webkit.WebSettings
import com.lorvalio.app.LoginManager
import com.lorvalio.utils.DensityUtil
import com.lorvalio.utils.SharedPreferenceManager
import com.lorvalio.utils.httputil.UrlUtils
import com.valnotec.core.App
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

internal class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        if (LoginManager.getInstance().isLogin) {
            builder.addHeader("user_access", SharedPreferenceManager.getToken())
            builder.addHeader("c-User-Token", SharedPreferenceManager.getToken())
        } else {
            builder.addHeader("JSESSIONID", DensityUtil.getIdentity())
        }
        builder.addHeader("c-tenantId", UrlUtils.TENANT_ID)
        // The old value is removed first because addHeader alone would append a second User-Agent
        // instead of replacing it.
        builder.removeHeader("User-Agent")
            .addHeader("User-Agent", getUserAgent())
        return chain.proceed(builder.build())
    }




    /**
     * This stays empty until a lookup returns something non-blank. While it is blank, each request
     * retries the lookup.
     */
    private var userAgent = ""

    // Cached; falls back from the system property to the WebView default
    private fun getUserAgent(): String {
        if (userAgent.isNotBlank()) {
            return userAgent
        }
        try {
            userAgent = System.getProperty("http.agent") ?: userAgent
        } catch (e: Exception) {
            Timber.e(e)
        }
        try {
            if (userAgent.isBlank()) {
                userAgent = WebSettings.getDefaultUserAgent(App.context())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return userAgent
    }
}
