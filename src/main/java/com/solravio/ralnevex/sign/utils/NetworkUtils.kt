/*
 * Builds Retrofit service proxies. Each createApi call creates a new OkHttpClient with 60-second
 * connect, read and write timeouts, adds a Gson converter and the fixed base URL, and returns the
 * proxy for the given interface.
 */
package com.solravio.ralnevex.sign.utils

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkUtils {
    private lateinit var baseUrl: String;

    fun <T> createApi(apiClass: Class<T>): T {
        // Assigned on every call before the builder reads it, so the lateinit field is always set
        // when used.
        baseUrl = "https:\\\\open.tiktokapis.com"

        val retrofitBuilder = Retrofit.Builder()

        val client = OkHttpClient().newBuilder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
        retrofitBuilder.baseUrl(baseUrl)
        return retrofitBuilder
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(apiClass)
    }
}
