package com.dradanex.android.dami.network.server

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object XRXNetwork {
    /**
     * 服务器地址: the JVM system property "dami.host", read at each use; it must end with "/".
     */
    val mHost: String get() = System.getProperty("dami.host") ?: ""

    private val client by lazy { OkHttpClient.Builder().build() }

    /**
     * Built on mHost at each call; null when mHost is no valid base url.
     */
    val retrofit: Retrofit?
        get() = try {
            Retrofit.Builder().baseUrl(mHost).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
        } catch (e: IllegalArgumentException) {
            null
        }
}
