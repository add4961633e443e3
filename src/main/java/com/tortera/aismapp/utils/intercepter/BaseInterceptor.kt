/*
 * Adds device, version, authorization and signature headers to each outgoing request, can gzip the
 * request body, and reacts to response codes 402 and 403. The signing input is built from the URL
 * path, the GET query, the transformed POST body, the server time and signKey, in that order. The
 * response body is read fully, parsed as HttpResponse, and then rebuilt so that callers can still
 * read it. banShown and banDialog live on this instance and are shared by every call that passes
 * through it.
 */
package com.tortera.aismapp.utils.intercepter

import android.os.Build

import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.data.bean.BanBean
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DeviceUtil
import com.tortera.aismapp.utils.GsonConverter
import com.tortera.aismapp.utils.TimeUtil
import com.tortera.aismapp.view.dialog.BanDialog
import com.an.mo.CesCore
import com.blankj.utilcode.util.DeviceUtils
import com.star.common.AppEnvLite
import com.star.common.base.BaseA
import com.tortera.aismapp.utils.life.ActivityLifecycleHelper
import com.star.common.network.listener.IQueryInterceptor
import com.star.common.utils.userhelper.UserInfoCache

import java.net.URL

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain

import okio.Buffer
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

import org.slf4j.LoggerFactory

class BaseInterceptor : IQueryInterceptor {

    private val logger = LoggerFactory.getLogger(BaseInterceptor::class.java)
    private val signKey = "SIGN_KEY_PLACEHOLDER"
    var enabled = true
    var banDialog: BanDialog? = null
    var banShown = false

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val originalRequest = realChain.request()
        val originalHttpUrl = originalRequest.url
        val requestBuilder = originalRequest.newBuilder()
        val method = originalRequest.method
        val requestBody = originalRequest.body
        // Only requests that already carry a Content-Encoding header are rewritten: the header is
        // set to gzip and the body is wrapped so it is compressed as it is written.
        if (requestBody != null && originalRequest.headers["Content-Encoding"] != null) {
            requestBuilder.header("Content-Encoding", "gzip")
            requestBuilder.method(method, object : RequestBody() {
                override fun contentType(): MediaType? {
                    return requestBody.contentType()
                }

                override fun writeTo(sink: BufferedSink) {
                    val gzipSink = GzipSink(sink)
                    val resultSink = gzipSink.buffer()
                    requestBody.writeTo(resultSink)
                    // Closing the buffered sink finishes the gzip stream and writes its trailer;
                    // without this the compressed body would be cut short.
                    resultSink.close()
                }

                // The length is -1 (unknown) because the compressed size is known only after
                // writing.
                override fun contentLength(): Long {
                    return -1
                }
            })
        }

        val header = "11 Android v1.1.1/${Build.MODEL}"
        val fixHeaderUa = DeviceUtil.fixHeaderUa(header)
        val ce = CesCore(CCApplication.getInstance().applicationContext)

        // 签名 path
        val url = URL(originalRequest.url.toString())
        val path = url.path
        // 签名 params
        val params = if ("GET" == method) {
            if (originalHttpUrl.query == null || originalHttpUrl.query!!.isEmpty()) {
                ""
            } else {
                originalHttpUrl.query.toString()
            }
        } else {
            ""
        }
        // 签名 body
        var body = ""

        // 其他
        var token: String? = ""
        // For a POST with a body, the uncompressed original body is written to a buffer, decoded
        // as UTF-8 and passed through ce.Sgwork, and the result becomes the body part of the
        // signing input.
        if ("POST" == method) {
            if (requestBody != null) {
                if (originalHttpUrl.encodedPath.contains("system/upload_img") &&
                    originalHttpUrl.encodedPath.contains("system/upload_video")
                ) {

                } else {
                    body = ""
                    val buffer = Buffer()
                    requestBody.writeTo(buffer)
                    body = body + buffer.readByteString().utf8()
                    body = ce.Sgwork(body)
                }
            }
        }

        val userInfo = UserInfoCache.getInstance().getUserInfo()
        token = userInfo.getToken()

        requestBuilder.header("User-Agent", fixHeaderUa)
            .header("App-Version-Name", "1.1.1")
            .header("Authorization", token ?: "")
            .header("d", DeviceUtil.getDeviceUid()!!)
            .header("o", "android")
            .header("model", Build.MODEL)
        try {
            // If emulator detection fails, env falls back to 0, so the header is always "0" or
            // "1".
            val env = try {
                if (DeviceUtils.isEmulator()) 1 else 0
            } catch (e: Exception) {
                0
            }
            requestBuilder.header("env", env.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val osVersion: String = try {
            Build.VERSION.RELEASE
        } catch (e: Exception) {
            e.printStackTrace()
            "unknown"
        }
        requestBuilder.header("os", osVersion)
        val packageName = AppEnvLite.getPackageName()
        requestBuilder.header("b", packageName)

        val currentServerTime = TimeUtil.currentServerTime()
        requestBuilder.header("t", currentServerTime.toString())
        requestBuilder.header("v", "1.1.1")
        requestBuilder.header("channel", "vivo")


        // The parts are joined with no separators. For example, path "/api/u" with an empty query
        // and body and time 12345 gives "/api/u12345" followed by signKey.
        val s = StringBuilder().apply {
            append(path)
            append(params)
            append(body)
            append(currentServerTime)
            append(signKey)
        }.toString()

        val sign = ce?.Sgwork(s)
        logger?.debug(sign)

        try {
            // If sign is null, the !! throws inside this try, the exception is caught, and the
            // request goes out without an s header.
            requestBuilder.header("s", sign!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val response = chain.proceed(requestBuilder.build())
        var rBodyString: String = ""
        val responseBody = response.body
        if (responseBody != null) {
            // string() reads the whole body into memory and closes it, so the original body cannot
            // be read again.
            val suc = responseBody.string()
            if (suc != null) {
                rBodyString = suc
            }
        }
        try {
            // A body that is empty or not JSON makes parsing throw, which the empty catch absorbs,
            // so banShown is left as it was.
            val httpResponse = GsonConverter.fromJson(rBodyString, HttpResponse::class.java)
            if (httpResponse.getCode() != null && httpResponse.getCode() == 403) {
                // The locked test-and-set yields true only for a caller that finds banShown false,
                // and it leaves banShown true. A second caller then sees true and skips. After a
                // 403 logout, banShown stays true.
                if (synchronized(this) { !banShown.also { banShown = true } }) {
                    ActivityUtil.runOnMainThread {
                        banShown = true
                        UserInfoCache.getInstance().logout()
                    }
                }
            } else if (httpResponse.getCode() == 402) {
                // Checked and set at once on the network thread, so several requests answered 402
                // together show one dialog.
                if (synchronized(this) { !banShown.also { banShown = true } }) {

                    // The data is turned back into JSON and parsed again as BanBean.
                    val banBean: BanBean = GsonConverter.fromJson(
                        GsonConverter.toJson(httpResponse.getData()),
                        BanBean::class.java
                    )
                    //弹出框提示
                    if (this.banDialog != null) {
                        // A dialog kept from an earlier 402 is shown again with its original
                        // BanBean and listener.
                        ActivityUtil.runOnMainThread {
                            val activity = ActivityLifecycleHelper.getInstance().topActivity ?: run { banShown = false; return@runOnMainThread }
                            banDialog?.show(activity.supportFragmentManager)
                        }
                    } else {
                        ActivityUtil.runOnMainThread {
                            // If the top activity is not a BaseA, no dialog is shown and banShown
                            // goes back to false, so the next 402 tries again.
                            val activity = ActivityLifecycleHelper.getInstance().topActivity ?: run { banShown = false; return@runOnMainThread }
                            // A 402 that came while another was on its way to the screen shows the same dialog.
                            banDialog = banDialog ?: BanDialog.newInstance(banBean, BanDialogClickListener(this, activity))
                            banDialog?.show(activity.supportFragmentManager)
                        }

                    }
                }
            } else {
                // Any other code clears banShown, so a later 402 or 403 can act again.
                this.banShown = false
            }
        } catch (e: Exception) {

        }


        // The new body holds the same text with the original content type. responseBody is forced
        // non-null, so a response without a body throws at this line.
        val contentType = responseBody!!.contentType()
        // 新建一个新的响应体 build一个新的response
        val newResponseBody: ResponseBody? = rBodyString.toResponseBody(contentType)
        // 重新给response赋值
        return response.newBuilder().body(newResponseBody).build()

    }

}
