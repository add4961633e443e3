/*
 * Builds one OkHttp client when constructed and uses it to send asynchronous GET requests. The
 * client's TLS is set up from the platform's default trust manager, and its connect, read and
 * write timeouts are each 10 seconds. The init block first fills an SSLParams holder and then
 * passes its two fields to the builder. download() queues each request on that shared client and
 * reports through the caller's Callback.
 */
package com.tortera.aismapp.utils.download

import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadUtil {
    val client: okhttp3.OkHttpClient

    init {
        val builder = OkHttpClient.Builder()
        val params = SSLParams()

        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trusted certificates, and
        // the first trust manager it returns is cast to X509TrustManager.
        trustManagerFactory.init(null as KeyStore?)
        val trustManager: X509TrustManager = trustManagerFactory.trustManagers[0] as X509TrustManager
        try {
            val sslContext: SSLContext = SSLContext.getInstance("SSL")
            sslContext.init(null, arrayOf(trustManager), SecureRandom())
            params.socketFactory = sslContext.socketFactory
            params.trustManager = trustManager
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        }
        // Both params fields are forced non-null here, so if the SSL setup above threw and was
        // caught, construction stops at this line with a NullPointerException.
        builder
            .sslSocketFactory(params.socketFactory!!, params.trustManager!!)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)

        client = builder.build()
    }

    companion object {
        @JvmField
        var instance: DownloadUtil? = null
    }

    class SSLParams {
        var socketFactory: SSLSocketFactory? = null
        var trustManager: X509TrustManager? = null
    }


    /**
     * The call is enqueued rather than executed, so download returns at once and the callback runs
     * later on an OkHttp worker thread.
     */
    fun download(url: String, callback: Callback) {
        val request = Request.Builder().url(url).build()
        val call = client.newCall(request)
        call.enqueue(callback)
    }
}
