/*
 * Holds a user's membership status, gold balance and wealth-level progress, together with the
 * products and privilege lists offered for purchase.
 */
package com.tortera.aismapp.data.response

import com.tortera.aismapp.data.bean.OrderProductBean
import com.tortera.aismapp.data.bean.VipPrivilegeInfo

/**
 * Numeric fields default to zero, while the string and list fields have no defaults, so a caller
 * must pass each of them, with null allowed.
 */
data class OrderProductResponse(
    var vip: Int = 0,
    var vip_cycle: Int = 0,
    var vip_end_time: Long = 0,
    var gold: Long = 0,
    var wealth_level: Int = 0,
    var spend_gold: Long = 0,
    var next_level_gold: Long = 0,
    var diff_gold: Long? = 0,
    var diff_desc: String?,
    var badge: String?,
    var banner: String?,
    val product: MutableList<OrderProductBean>?,
    var svip_product: List<OrderProductBean>?,
    var vip_privileges: List<VipPrivilegeInfo>?,
    val un_limited_privileges: List<VipPrivilegeInfo>?,
    val super_privileges: List<VipPrivilegeInfo>?,
    var svip_privileges: List<VipPrivilegeInfo>?
)
