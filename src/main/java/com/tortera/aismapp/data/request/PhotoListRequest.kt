package com.tortera.aismapp.data.request

/**
 * 照片列表请求的参数
 */
data class PhotoListRequest(
    var page: Int?,
    var limit: Int?,
    var user_type: Int?,
    var uid: Long?
) : BaseRequest()
