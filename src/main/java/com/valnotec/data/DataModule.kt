/*
 * Declares the Koin networking definitions. One shared OkHttpClient and one shared Moshi are wired
 * into one shared Retrofit, whose base URL is the string passed to dataModule. Koin resolves
 * dependencies by type when Retrofit is first requested, so the order of declarations does not
 * matter.
 */
package com.valnotec.data

import com.lorvalio.utils.httputil.APIRequestConfig
import com.valnotec.core.interceptor.EncryptInterceptor
import com.valnotec.core.interceptor.HeaderInterceptor
import com.valnotec.core.interceptor.ParamInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

fun dataModule(url:String) = module {
    // The first get() is the String supplied by the url factory below.
    single { provideRetrofit(get(), get(), get()) }
    single { provideMoshi() }
    single { provideOkHttpClient() }
    factory { url }
}

private fun provideMoshi(): Moshi {
    return Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
}

private fun provideRetrofit(baseUrl: String, moshi: Moshi, client: OkHttpClient): Retrofit {
    return Retrofit.Builder()
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .baseUrl(baseUrl)
        .build()
}

private fun provideOkHttpClient(): OkHttpClient {
    return OkHttpClient.Builder()
        .connectTimeout(APIRequestConfig.TIMEOUT_HTTP, TimeUnit.MILLISECONDS)
        .readTimeout(APIRequestConfig.TIMEOUT_HTTP, TimeUnit.MILLISECONDS)
        .writeTimeout(APIRequestConfig.TIMEOUT_HTTP, TimeUnit.MILLISECONDS)
        .addInterceptor(HeaderInterceptor())
        .addInterceptor(ParamInterceptor())
        .addInterceptor(EncryptInterceptor(EncryptInterceptor.Level.NONE))
        .build()
}
