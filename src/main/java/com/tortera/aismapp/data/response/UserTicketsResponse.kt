/*
 * Mutable holder pairing a nullable Int with a nullable OrderProductBean, so either field may be
 * absent.
 */
package com.tortera.aismapp.data.response

import com.tortera.aismapp.data.bean.OrderProductBean

data class UserTicketsResponse(
    var need_buy: Int?,
    var product_vo: OrderProductBean?,
)
