/*
 * Holds nullable page, limit, type and sort-time values; every argument must be passed.
 */
package com.tortera.aismapp.data.request

data class ExploreListRequest(
    var page : Int?,
    var limit : Int?,
    var type : Int?,
    var sort_time : Long?,
) : BaseRequest()
