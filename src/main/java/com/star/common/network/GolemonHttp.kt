/*
 * Holds one process-wide OkHttp client and Retrofit instance, created lazily through the nested
 * holder object on the first getInstance call. globalInit must run first: it stores the supplied
 * interceptors, builds the client from them, then builds Retrofit on that client. httpService
 * reads the lateinit retrofit, so calling it before globalInit throws.
 */
package com.star.common.network

import com.star.common.CommonKit
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class GolemonHttp {

    private object Holer {
        val INSTANCE = GolemonHttp()
    }

    companion object {
        @JvmStatic
        fun getInstance() = Holer.INSTANCE
    }

    private lateinit var retrofit: Retrofit

    private lateinit var headerInterceptor: Interceptor

    private lateinit var loggingInterceptor: HttpLoggingInterceptor

    private lateinit var cacheInterceptor: Interceptor

    private var flipperNetworkHook: Interceptor? = null

    var okHttpClient: OkHttpClient? = null
        private set

    /**
     * The debug flag changes only two things: the logging level, and whether flipperNetworkHook is
     * attached. Every other client setting is the same in both modes.
     */
    private fun initOkHttpClient(isDebug: Boolean) {
        if (isDebug) {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        } else {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        }
        // The HTTP cache lives in a cache subdirectory of the app cache dir, capped at 50L * 1024
        // * 1024 = 52,428,800 bytes.
        val cacheFile = File(CommonKit.getApplicationContext().cacheDir, "cache")
        //缓存文件需要占用磁盘空间
        val cache = Cache(cacheFile, 50L * 1024 * 1024)
        // Interceptors run in the order they are added. cacheInterceptor is registered twice: as
        // an application interceptor it sees every call once, including cache hits. As a network
        // interceptor it sees only exchanges that actually reach the network.
        val builder = OkHttpClient.Builder()
        // 设置 header 拦截器
        builder.addInterceptor(headerInterceptor)
        //  可以同时添加多个拦截器，比如设置 cache 拦截器
        // 设置 RestApi 拦截器，打印log，信息可以查看所有请求
        builder.addInterceptor(loggingInterceptor)
        //  设置 rewrite 拦截器
        builder.addInterceptor(cacheInterceptor)
        // 设置 network 拦截器
        builder.addNetworkInterceptor(cacheInterceptor)
        builder.connectTimeout(300, TimeUnit.SECONDS)
        // 设置 读取超时时间为 10000 s
        builder.readTimeout(10000, TimeUnit.SECONDS)
        // 设置 写入超时时间为 300 s
        builder.writeTimeout(300, TimeUnit.SECONDS)
        // 设置 连接池 保持数量为 32 个
        builder.connectionPool(ConnectionPool(32, 5, TimeUnit.MINUTES))
        // 设置 失败后，是否重连
        builder.retryOnConnectionFailure(true)
        // 设置 缓存路径
        builder.cache(cache)
        // 设置 跟随重定向
        builder.followRedirects(true)
        builder.followSslRedirects(true)
        if (isDebug) {
            // Added after cacheInterceptor, so among the network interceptors it is the innermost.
            // It sees the outgoing request after cacheInterceptor and the response before it.
            flipperNetworkHook?.let { builder.addNetworkInterceptor(it) }
        }
        okHttpClient = builder.build()
    }

    /**
     * Uses whatever okHttpClient holds at call time. Because it is public, it can be called again
     * to point Retrofit at another base URL with the same client.
     */
    fun createRetrofit(baseUrl: String) {
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    fun globalInit(
        headerInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        cacheInterceptor: Interceptor,
        flipperNetworkHook: Interceptor?,
        baseUrl:String,
        enable: Boolean
    ) {
        this.headerInterceptor = headerInterceptor
        this.loggingInterceptor = loggingInterceptor
        this.cacheInterceptor = cacheInterceptor
        this.flipperNetworkHook =flipperNetworkHook
        initOkHttpClient(enable)
        createRetrofit(baseUrl)
    }

    fun <T> httpService(
        serviceClass: Class<T>
    ): T = retrofit.create(serviceClass)
}
