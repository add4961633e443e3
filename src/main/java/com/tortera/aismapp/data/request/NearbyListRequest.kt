/*
 * Carries paging, filter lists, coordinates, region and a sort time for a nearby list query, and
 * every field may be null.
 */
package com.tortera.aismapp.data.request

data class NearbyListRequest(
    var page: Int?,
    var limit: Int?,
    var opt_gender: List<Int>?,
    var opt_user_type: List<Int>?,
    var opt_bdsm: List<String>?,
    var opt_vip: List<Int>?,
    var opt_certification: List<String>?,
    var longitude: Double?,
    var latitude: Double?,
    var province: String?,
    var city: String?,
    var sort_time: Long?,
) : BaseRequest()
