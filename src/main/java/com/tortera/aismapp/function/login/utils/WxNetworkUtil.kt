package com.tortera.aismapp.function.login.utils

import android.os.Bundle
import android.os.Message
import com.tortera.aismapp.view.webview.WeakHandler
import java.net.HttpURLConnection
import java.net.URL

/**
 * GET requests of the WeChat OAuth flow. The response body is handed back on [WeakHandler] as a
 * message whose what is the caller's code and whose data holds the body under "result".
 */
object WxNetworkUtil {

    @JvmStatic
    fun requestUrl(handler: WeakHandler?, url: String, what: Int) {
        Thread {
            val result = try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                try {
                    connection.inputStream.bufferedReader().use { it.readText() }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                null
            }
            // A failed request sends nothing; the caller simply gets no token.
            if (result != null) {
                val message = Message.obtain()
                message.what = what
                message.data = Bundle().apply { putString("result", result) }
                handler?.sendMessage(message)
            }
        }.start()
    }
}
