/*
 * Builds Retrofit clients for the API interface, decoding JSON with Moshi's Kotlin reflection
 * adapter over a logging OkHttp client.
 */
package com.syterex.cabin.data.Remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.syterex.sdkit.OkHttpUtils
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Nothing is cached: each create call builds new clients, and Retrofit rejects a baseUrl whose
 * path lacks a trailing slash.
 */
object RetrofitInstance {
    /**
     * An [API] client for [baseUrl]; [name] tags its log lines.
     */
    fun create(name: String, baseUrl: String): API = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpUtils.generateDebugLoggingClient(name).build())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build()
        .create(API::class.java)
}
