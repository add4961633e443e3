package com.tortera.aismapp.data.request

/**
 * 其他用户的动态列表请求参数
 */
data class OtherMomentListRequest(
    var page: Int?,
    var limit: Int?,
    var uid: Long?
) : BaseRequest()
