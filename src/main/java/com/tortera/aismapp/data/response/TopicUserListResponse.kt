/*
 * Groups a mutable, nullable list of users with nullable pops and sort_time.
 */
package com.tortera.aismapp.data.response

import com.tortera.aismapp.data.bean.PopsInfo

data class TopicUserListResponse(
    var pops: PopsInfo?,
    var sort_time: Long?,
    var list: MutableList<TopicUserDataResponse>?
)
