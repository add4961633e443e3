/*
 * Wraps a nullable list of HomeUserResponse entries with a sort_time value and an optional
 * PopsInfo.
 */
package com.tortera.aismapp.data.response

import com.tortera.aismapp.data.bean.PopsInfo

data class HomeListResponse(
    var pops:PopsInfo?,
    var sort_time:Long?,
    var list:List<HomeUserResponse>?
)
