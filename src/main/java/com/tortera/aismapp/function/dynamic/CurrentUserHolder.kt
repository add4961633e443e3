package com.tortera.aismapp.function.dynamic

import com.star.common.utils.userhelper.UserInfoCache
import session.UserSession

/** The signed-in user's id and VIP state for the moment screens. */
object CurrentUserHolder {
    val isVip: Boolean
        get() = UserInfoCache.getInstance().isVip

    @JvmStatic
    fun getUid(): Long = UserSession.getUserId()
}
