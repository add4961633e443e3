/*
 * The three Int fields are non-null, so only reason may be null.
 */
package com.tortera.aismapp.data.response

data class VipUseTimesResponse(
    var remaining_cnt: Int,
    var allow: Int,
    var is_friend: Int,
    var reason: String?
)
