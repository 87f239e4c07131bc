/*
 * OkHttp interceptor that merges the shared parameter map from APIRequestConfig into requests. For
 * GET, the pairs become query parameters. For POST form bodies, the body is rebuilt with the
 * original encoded fields followed by the extra pairs. For other non-multipart POST bodies, the
 * content is parsed as JSON and the pairs are put into the object. Other methods, multipart
 * bodies, and a null or empty map leave the request as it is.
 */
package com.valnotec.core.interceptor

import android.util.ArrayMap
import com.lorvalio.utils.httputil.APIRequestConfig
import java.io.IOException
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

internal class ParamInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val method = request.method
        val params: ArrayMap<String, String>? = APIRequestConfig.getRequestParams()
        if (null == params || params.isEmpty()) {
            return chain.proceed(request)
        }

        val builder = request.newBuilder()
        if ("GET" == method) {
            val urlBuilder = request.url
                .newBuilder()
                .scheme(request.url.scheme)
                .host(request.url.host)
            for ((key, value) in params) {
                // setQueryParameter replaces any value already in the URL for that key, so the
                // shared parameter wins.
                urlBuilder.setQueryParameter(key, value)
            }
            builder.url(urlBuilder.build())
            return chain.proceed(builder.build())
        }

        if ("POST" == method) {
            when (val requestBody: RequestBody? = request.body) {
                is FormBody -> {
                    val paramsBuilder = FormBody.Builder()
                    val encodedSize = requestBody.size
                    for (i in 0 until encodedSize) {
                        // Existing fields are copied with addEncoded so that their already-encoded
                        // text is not encoded a second time.
                        paramsBuilder.addEncoded(requestBody.encodedName(i), requestBody.encodedValue(i))
                    }
                    for ((key, value) in params) {
                        paramsBuilder.add(key, value)
                    }
                    builder.post(paramsBuilder.build())
                }
                else -> {
                    if (requestBody is MultipartBody) {
                        // do nothing
                    } else if (requestBody != null) {
                        // A body without a content type is treated as UTF-8 JSON.
                        val mediaType: MediaType? = requestBody.contentType() ?: "application/json; charset=utf-8".toMediaTypeOrNull()
                        if (null != mediaType) {
                            val buffer = Buffer()
                            requestBody.writeTo(buffer)
                            var content = buffer.readUtf8()
                            try {
                                if (content.isBlank()) {
                                    // An empty body becomes an empty object so the parameters can
                                    // still be added. For example, an empty body plus {a=1} is
                                    // posted as {"a":"1"}.
                                    content = "{}"
                                }
                                val jsonObject = JSONObject(content)
                                for ((key, value) in params) {
                                    // put overwrites a key already present in the body with the
                                    // parameter's value.
                                    jsonObject.put(key, value)
                                }
                                content = jsonObject.toString()
                                builder.post(content.toRequestBody(mediaType))
                            } catch (e: JSONException) {
                                // If the content is not a JSON object, builder.post is never
                                // called, so the request goes out with its original body.
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            return chain.proceed(builder.build())
        }
        return chain.proceed(request)
    }
}
