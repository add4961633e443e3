/*
 * Opens a web page by URL, either as a half-screen dialog or as a full page. openH5PageWithTitle
 * puts the url and an optional title into a string map. It then reads every option key back from
 * that same map and fills the matching JumpUtils router before calling start. Options absent from
 * the map are skipped or given defaults, so the map alone decides the route and its extras.
 */
package com.tortera.aismapp.utils

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils

import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.data.CommonJumpData
import com.tortera.aismapp.view.webview.JumpUtils

object H5Utils {
    fun openH5Page(context: Context, url: String) {
        openH5PageWithTitle(context, url, "")
    }

    fun openH5PageWithTitle(context: Context, url: String, title: String?) {
        val data = CommonJumpData()
        data.params = HashMap()
        data.params["url"] = url
        // A null or empty title leaves the key out, so no title extra is sent. The key is spelled
        // "titile" at both the write and the read, and the two must stay matched.
        if (!title.isNullOrEmpty()) {
            data.params["titile"] = title
        }
        data.params?.let {
            val pageUrl = data.params["url"]
            val titile = data.params["titile"]
            val screenType = data.params["screen_type"]
            val authorId = data.params["authorid"]
            val liveUid = data.params["liveid"]
            val roomUid = data.params["roomid"]
            val publicId = data.params["publicid"]
            val clanId = data.params["clanid"]
            // Absent ratio and height become empty strings, so the isEmpty checks below skip them.
            val ratio = if (data.params["ratio"] == null) "" else data.params["ratio"]
            val hideBack = data.params["hideBack"]
            val bgTransparent = data.params["Bgtransparent"]
            val height = if (data.params["height"] == null) "" else data.params["height"]
            val isTranslace = data.params["is_translate"]
            val isHiddenToolbar = data.params["is_hidden_toolbar"]
            val pageProperty = data.params["page_property"]
            val isRadio = data.params["is_radio"]
            // Sharing is on only for the exact value "1".
            val share = "1" == data.params["share"]
            // Only screen_type "half" opens the dialog form; any other or missing value opens a
            // full page.
            if (!TextUtils.isEmpty(screenType) && TextUtils.equals(screenType, "half")) {
                val inner: JumpUtils.SubscriptH5Inner = JumpUtils.SubscriptH5Inner()
                inner.setUrl(pageUrl)
                if (!TextUtils.isEmpty(titile)) {
                    inner.getRouter().withString("title", titile)
                }
                if (!TextUtils.isEmpty(authorId)) {
                    inner.setAuthorId(authorId)
                }
                if (!TextUtils.isEmpty(liveUid)) {
                    inner.setLiveUid(liveUid)
                }
                if (!TextUtils.isEmpty(roomUid)) {
                    inner.setRoomUid(roomUid)
                }
                if (!TextUtils.isEmpty(publicId)) {
                    inner.setPublicId(publicId)
                }
                if (!TextUtils.isEmpty(clanId)) {
                    inner.setClanId(clanId)
                }
                if (!TextUtils.isEmpty(height)) {
                    try {
                        val app: CCApplication = CCApplication.getInstance()
                        // height is scaled against a 375-wide layout: screenWidthPx * height / 375
                        // in integer pixels, then converted to dp and capped at the screen height
                        // less 100 px. At 1080x2340 px and density 3, height "300" gives 864 px,
                        // so 288 dp, under the 747 dp cap.
                        val maxHeight =
                            DensityUtils.pxToDp((DensityUtils.getScreenHeight(app) - 100).toFloat())
                        var h = DensityUtils.pxToDp((DensityUtils.getScreenWidth(
                            app) * height!!.toInt() / 375).toFloat())
                        h = if (h > maxHeight) maxHeight else h
                        inner.getRouter().withInt("dialog_height", h)
                    } catch (e: Exception) {
                        inner.getRouter().withInt("dialog_height", 0)
                    }
                }
                var isBgTransparent = false
                // The background is transparent when Bgtransparent is "true" or is_radio is "1".
                if (!TextUtils.isEmpty(bgTransparent) && TextUtils.equals(bgTransparent, "true")) {
                    isBgTransparent = true
                } else if (TextUtils.equals(isRadio, "1")) {
                    isBgTransparent = true
                }
                inner.getRouter().withBoolean("support_dialog", true)
                // ratio defaults to 0.9; otherwise it must parse as a Float, since toFloat here is
                // outside the try above.
                val ratio_: Float = if (!TextUtils.isEmpty(ratio)) {
                    ratio!!.toFloat()
                } else {
                    0.9f
                }
                inner.getRouter().withFloat("dialog_ratio", ratio_)
                // Orientation is read once, when the page opens, and passed as
                // if_orientation_change.
                val screenOrientation: Int =
                    CCApplication.getInstance().getResources().getConfiguration().orientation
                val isHorizontalScreen = screenOrientation == Configuration.ORIENTATION_LANDSCAPE
                inner.getRouter().withBoolean("if_orientation_change", isHorizontalScreen)

                inner.getRouter().withString("page_property", pageProperty)
                inner.getRouter().withBoolean("share", share)

                // The dialog form always hides the top bar and finishes on back.
                inner.getRouter().withBoolean("hideTopbar", true)
                inner.getRouter().withBoolean("backFinish", true)
                inner.getRouter().withBoolean("isBgTransparent", isBgTransparent)

                inner.start(context)
            } else {
                // In the full-page form each flag is put only when its value is "true" (or
                // is_radio is "1"); otherwise the page keeps its own defaults.
                val subscriptH5Inner = JumpUtils.H5Inner()
                subscriptH5Inner.setUrl(pageUrl)
                if (!TextUtils.isEmpty(titile)) {
                    subscriptH5Inner.getRouter().withString("title", titile)
                }
                if (!TextUtils.isEmpty(authorId)) {
                    subscriptH5Inner.setAuthorId(authorId)
                }
                if (!TextUtils.isEmpty(liveUid)) {
                    subscriptH5Inner.setLiveUid(liveUid)
                }
                if (!TextUtils.isEmpty(roomUid)) {
                    subscriptH5Inner.setRoomUid(roomUid)
                }
                if (!TextUtils.isEmpty(clanId)) {
                    subscriptH5Inner.setClanId(clanId)
                }
                if (!TextUtils.isEmpty(pageProperty)) {
                    subscriptH5Inner.getRouter().withString("page_property", pageProperty)
                }
                if (!TextUtils.isEmpty(isTranslace) && TextUtils.equals(isTranslace, "true")) {
                    subscriptH5Inner.getRouter().withBoolean("is_translate", true)
                }
                if (!TextUtils.isEmpty(isHiddenToolbar) && TextUtils.equals(isHiddenToolbar,
                        "true")
                ) {
                    subscriptH5Inner.getRouter().withBoolean("hideTopbar", true)
                }
                if (!TextUtils.isEmpty(hideBack) && TextUtils.equals(hideBack, "true")) {
                    subscriptH5Inner.getRouter().withBoolean("hideBack", true)
                }
                if (!TextUtils.isEmpty(bgTransparent) && TextUtils.equals(bgTransparent,
                        "true")
                    || TextUtils.equals(isRadio, "1")
                ) {
                    subscriptH5Inner.getRouter().withBoolean("isBgTransparent", true)
                }
                // share is always put here, and is false when the key is absent.
                subscriptH5Inner.getRouter().withBoolean("share", share)
                subscriptH5Inner.start(context)
            }
        }
    }
}
