package com.tortera.aismapp.data.request

/**
 * @desc: 排行榜请求
 */
data class RankingListRequest(
    var cycle: String?,
    var type: Int?,
    var date: String?,
) : BaseRequest()
