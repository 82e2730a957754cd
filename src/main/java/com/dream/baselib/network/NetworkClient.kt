package com.dream.baselib.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one HTTP client: [init] builds the Retrofit instance that every service is created from.
 */
object NetworkClient {
    lateinit var retrofit: Retrofit
        private set

    fun init(debug: Boolean, config: (NetworkConfig) -> Any?) {
        val networkConfig = NetworkConfig()
        config(networkConfig)
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .apply { networkConfig.okHttpInterceptors.forEach { addInterceptor(it) } }
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(networkConfig.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
