package com.star.common.cache

import com.star.common.utils.userhelper.UserInfoCache

/**
 * What screens may ask of the signed-in user without knowing where it is cached.
 */
interface IBaseUserCache {
    /** True when the user holds a VIP level. */
    val isVip: Boolean

    companion object {
        @JvmStatic
        fun instance(): IBaseUserCache = UserInfoCache.getInstance()
    }
}
