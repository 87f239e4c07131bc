/*
 * OkHttp interceptor whose behaviour is picked by its Level; NONE forwards the request untouched.
 */
package com.valnotec.core.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Request encryption step of the Retrofit client; at [Level.NONE] requests and responses pass
 * through unchanged.
 */
internal class EncryptInterceptor(private val level: Level) : Interceptor {

    enum class Level { NONE }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response = when (level) {
        // The when has no else branch, so a new Level value will not compile until it gets one.
        Level.NONE -> chain.proceed(chain.request())
    }
}
