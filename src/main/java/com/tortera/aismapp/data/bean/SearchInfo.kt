package com.tortera.aismapp.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tortera.aismapp.data.response.DynamicDataResponse
import com.tortera.aismapp.data.response.HomeUserResponse

/**
 * One row of the search list. itemType: 0 user, 1 moment, 2 empty-result card, 3 VIP card,
 * 4 recommend title, 5 recommended moment.
 */
data class SearchInfo(
    var keyword: String?,
    var user: HomeUserResponse?,
    var moment: DynamicDataResponse?,
    override val itemType: Int
) : MultiItemEntity
