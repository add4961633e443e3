/*
 * Copies the cached login token and the session user id into the shared WebView cookie store.
 * syncCookies turns cookie acceptance on, then for each listed domain writes userId, token and
 * platform cookies twice, once against the domain root and once against the given url, and finally
 * flushes the store.
 */
package com.tortera.aismapp.view.webview

import android.content.Context
import android.webkit.CookieManager
import com.star.common.utils.userhelper.UserInfoCache
import session.UserSession

class WebViewCookieManager {

    companion object {

        fun syncCookies(applicationContext: Context, url:String) {
            val token = UserInfoCache.getInstance().userInfo.token
            val userId = UserSession.getUserId()


            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)


            // Each entry added here repeats all six cookie writes for that domain.
            val domains = listOf(".service.example")

            domains.forEach { domain ->

                cookieManager.setCookie(
                    "$domain/",
                    "userId=$userId; Domain=$domain",
                )
                cookieManager.setCookie(
                    "$domain/",
                    "token=$token; Domain=$domain",
                )
                // add platform
                cookieManager.setCookie(
                    "$domain/",
                    "platform=android; Domain=$domain",
                )

                // Also always set specific url cookies for the webview itself
                cookieManager.setCookie(url, "userId=$userId; Domain=$domain")
                cookieManager.setCookie(url, "token=$token; Domain=$domain")
                cookieManager.setCookie(url, "platform=android; Domain=$domain")

            }

            // Writes the cookies to persistent storage right away.
            cookieManager.flush()
        }
    }
}
