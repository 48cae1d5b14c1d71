/*
 * Builds a single Retrofit client for ApiInterface. Every request goes first through an
 * interceptor that adds a bearer token and fixed headers, then through Chucker, so Chucker records
 * the headers as they were sent. The base URL comes from the api.baseUrl system property, or from
 * BASEURL when that property is not set.
 */
package com.solvarex.wallpaper.restService

import android.app.Application

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.GsonBuilder
import com.solvarex.wallpaper.utils.LoginManager

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitBuilder(application: Application) {

    private val loginManager: LoginManager = LoginManager(application)

    private val retrofit: Retrofit

    init {
        val okHttpClientBuilder = OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                val request = chain.request()
                // The token is read on every request, so a token saved after login is used without
                // rebuilding the client.
                chain.proceed(
                    request.newBuilder()

                        .addHeader("Authorization", "Bearer " + loginManager.token)
                        .addHeader("Access-Control-Allow-Origin", "*")
                        .addHeader("Access-Control-Allow-Methods", "GET,POST,PUT, OPTIONS")
                        .method(request.method, request.body)
                        .build()
                )
            })
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)

        okHttpClientBuilder.addInterceptor(ChuckerInterceptor(application))
        val client: OkHttpClient = okHttpClientBuilder.build()

        // Lenient Gson accepts JSON that strict parsing would reject.
        this.retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("api.baseUrl") ?: BASEURL)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .client(client) // <-- using the client
            .build()
    }

    /**
     * Each read calls create and returns a new proxy, so callers may keep the result.
     */
    val api: ApiInterface
        get() = retrofit.create(ApiInterface::class.java)


    companion object {
        const val BASEURL = "https://203.0.113.10:8520/"

        private var mInstance: RetrofitBuilder? = null

        // Only the first call creates the instance. Later calls ignore their argument and return
        // the same object.
        @Synchronized
        fun getInstance(application: Application): RetrofitBuilder? {
            if (mInstance == null) {
                mInstance = RetrofitBuilder(application)
            }
            return mInstance
        }
    }
}
