/*
 * Holds paging values, filter lists and a sort time for a home list query.
 */
package com.tortera.aismapp.data.request

/**
 * Every field is nullable, and only topic_id has a default, which is zero.
 */
data class HomeListRequest(
    var page : Int?,
    var limit: Int?,
    var opt_gender: List<Int>?,
    var opt_user_type: List<Int>?,
    var opt_bdsm: List<String>?,
    var opt_vip: List<Int>?,
    var opt_certification: List<String>?,
    var sort_time: Long?,
    var topic_id: Long? = 0,
): BaseRequest()
