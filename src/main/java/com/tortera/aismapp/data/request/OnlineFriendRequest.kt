package com.tortera.aismapp.data.request

/**
 * 在线聊天好友请求参数
 */
data class OnlineFriendRequest(
    var page: Int?,
    var limit: Int?,
    var tag: Int?,
    var sort_time: Long?,
    var uid: Long? = null
) : BaseRequest()
