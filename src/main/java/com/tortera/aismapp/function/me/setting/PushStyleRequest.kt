/*
 * Background request that sets the IM push nickname from the cached user and picks the push
 * display style from integer. Only 1 selects SimpleBanner; null or any other value selects
 * MessageSummary.
 */
package com.tortera.aismapp.function.me.setting

import com.tortera.aismapp.function.chat.im.IMCore
import com.hyphenate.chat.EMPushManager
import com.star.common.utils.thread.ThreadRequest
import com.star.common.utils.userhelper.UserInfoCache

class PushStyleRequest(private val integer: Int?) : ThreadRequest<Any>() {
    override fun run(): Any? {
        try {
            // If this call throws, the catch skips the style update below.
            IMCore.getInstance().pushManager.updatePushNickname(UserInfoCache.getInstance().userInfo.userInfo.nickname)

            val style = if (integer != null && integer == 1) {
                EMPushManager.DisplayStyle.SimpleBanner
            } else {
                EMPushManager.DisplayStyle.MessageSummary
            }
            IMCore.getInstance().pushManager.updatePushDisplayStyle(style)
        } catch (e: Exception) {
            return null
        }

        return null
    }
}
