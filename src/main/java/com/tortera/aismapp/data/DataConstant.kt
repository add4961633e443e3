/*
 * Process-wide mutable state: session key, language, flags and two filters; launchTime is read
 * from UserSession once, when the object is first used.
 */
package com.tortera.aismapp.data

import com.tortera.aismapp.data.bean.FilterBean
import util.UserSession

object DataConstant {

    @JvmField
    var sessionKey: String ?= null

    /**内存中语言*/
    @JvmField
    var languageCode: String ?= null

    /**是否获取登录奖励*/
    var isGetLoginReward = false

    /**
     * If unset, a new all-null FilterBean is built on each call and not stored.
     */
    fun getPrimaryFilter() = primaryFilter ?: FilterBean(null, null, null, null, null)

    fun getSecondaryFilter() = secondaryFilter ?: FilterBean(null, null, null, null, null)

    /** The network-failure dialog is already queued; see DataResponse.onFailed. */
    @JvmField
    var loaded = false

    @JvmField
    var primaryFilter: FilterBean ?= null

    @JvmField
    var secondaryFilter: FilterBean ?= null

    var launchTime = UserSession.getUserId()
}
