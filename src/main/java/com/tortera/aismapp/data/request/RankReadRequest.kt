package com.tortera.aismapp.data.request

/**
 * @desc: 用户阅读排行榜请求
 */
data class RankReadRequest(
    var type: Int?,
    var cycle: String?
) : BaseRequest()
