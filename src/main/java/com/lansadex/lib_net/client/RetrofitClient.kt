/*
 * Hands out Retrofit builders that share one lazily created OkHttp client. Callers add converters
 * and call build().
 */
package com.lansadex.lib_net.client

import okhttp3.OkHttpClient
import retrofit2.Retrofit

object RetrofitClient {

    private val okHttpClient by lazy { OkHttpClient() }

    /** A Retrofit builder for [baseUrl] (ending in "/") on the shared OkHttp client. */
    fun build(baseUrl: String): Retrofit.Builder = Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
}
