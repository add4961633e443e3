/*
 * Holds page, limit, sort time and optional filter lists for a recommended-list request.
 */
package com.tortera.aismapp.data.request

import android.annotation.SuppressLint

/**
 * Every filter list defaults to null when omitted.
 */
@SuppressLint("ParcelCreator")
data class RecommendListRequest(
    var page: Int?,
    var limit: Int?,
    var sort_time: Long?,
    var opt_gender:List<Int>?=null,
    var opt_user_type:List<Int>?=null,
    var opt_bdsm:List<String>?=null,
    var opt_vip:List<Int>?=null,
    var opt_certification:List<String>?=null,
) : BaseRequest()
