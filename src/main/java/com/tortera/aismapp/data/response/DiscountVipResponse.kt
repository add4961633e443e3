package com.tortera.aismapp.data.response

import com.tortera.aismapp.data.bean.OrderProductBean

/**
 * Every field is a nullable var, so callers must check each for null before using it.
 */
data class DiscountVipResponse(
    var can_buy: Boolean?,
    var seconds_remaining: Long?,
    var start_time: Long?,
    var gold: Long?,
    var total_cnt: Int?,
    var bought_cnt: Int?,
    var product: List<OrderProductBean>?,
)
