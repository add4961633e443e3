package com.tortera.aismapp.view.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.tortera.aismapp.view.webview.ui.ActivityH5Inner
import com.tortera.aismapp.view.webview.ui.ActivitySubscriptH5Inner

/**
 * Opens the app's web pages. H5Inner starts the full page (ActivityH5Inner), SubscriptH5Inner the
 * half-screen one (ActivitySubscriptH5Inner). Extras go through getRouter(); the ids set with
 * setAuthorId and friends are appended to the url as query parameters.
 */
class JumpUtils {

    open class H5Inner internal constructor(private val target: Class<out Activity>) {
        constructor() : this(ActivityH5Inner::class.java)

        private val router = Postcard()
        private var url: String? = null
        private val params = LinkedHashMap<String, String>()

        fun getRouter(): Postcard = router

        fun setUrl(url: String?) {
            this.url = url
        }

        fun setAuthorId(id: String?) = putParam("authorid", id)
        fun setLiveUid(id: String?) = putParam("liveid", id)
        fun setRoomUid(id: String?) = putParam("roomid", id)
        fun setPublicId(id: String?) = putParam("publicid", id)
        fun setClanId(id: String?) = putParam("clanid", id)

        private fun putParam(key: String, value: String?) {
            if (value != null) params[key] = value
        }

        fun start(context: Context) {
            val intent = Intent(context, target).putExtras(router.extras)
                .putExtra("URL", appendParams(url ?: "", params))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        companion object {
            @JvmStatic
            fun openUrl(context: Context, url: String?) = H5Inner().apply { setUrl(url) }.start(context)

            @JvmStatic
            fun open(context: Context, url: String?) = openUrl(context, url)

            /** Adds each pair as a query parameter, keeping the url's own. */
            @JvmStatic
            fun appendParams(url: String, params: Map<String, String>?): String {
                if (params.isNullOrEmpty()) return url
                val builder = Uri.parse(url).buildUpon()
                params.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
                return builder.build().toString()
            }

            /** Hands an app or third-party scheme (kato://, weixin://) to whoever handles it. */
            @JvmStatic
            fun jumpByScheme(context: Context, url: String?) {
                if (url.isNullOrEmpty()) return
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(intent)
                } catch (ignored: ActivityNotFoundException) {
                }
            }
        }
    }

    class SubscriptH5Inner : H5Inner(ActivitySubscriptH5Inner::class.java)
}
