package com.draviza.mall.api

import com.draviza.mall.utils.SPUtils
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * Builds the one [ApiService] on OkHttp. The server's address is one setting, the system
 * property `mall.baseUrl` (default `http://127.0.0.1:8808/`); the login token goes with every
 * call in the header `token`, read through [tokenProvider].
 */
class HttpManager private constructor() {

    private val apiService: ApiService = Retrofit.Builder()
        .baseUrl(baseUrl())
        .client(client)
        .addConverterFactory(FieldConverter)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(ApiService::class.java)

    fun getApiService(): ApiService = apiService

    /** Form fields: strings, numbers and booleans as text, any other object as its JSON. */
    private object FieldConverter : Converter.Factory() {
        override fun stringConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<*, String> =
            Converter<Any, String> { if (it is String || it is Number || it is Boolean || it is Char) it.toString() else gson.toJson(it) }
    }

    companion object {
        /** Where the login token comes from: the session store (none before the app has a context). */
        @JvmStatic
        var tokenProvider: () -> String? = { runCatching { SPUtils.getToken() }.getOrNull() }

        @JvmStatic
        val gson = Gson()

        /** Adds the `token` header when logged in. */
        @JvmStatic
        val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    val token = tokenProvider()
                    val request = chain.request()
                    chain.proceed(if (token.isNullOrEmpty()) request else request.newBuilder().header("token", token).build())
                }
                .build()
        }

        private val single by lazy { HttpManager() }

        @JvmStatic
        fun getInstance(): HttpManager = single

        @JvmStatic
        fun baseUrl(): String = SPUtils.getBaseUrl()
    }
}
