/*
 * Flat record of one listed user, with profile text, certification and VIP integers, online status
 * and several Long identifiers. Every field is a non-null val, so a built instance never changes.
 */
package com.tortera.aismapp.data.response

data class ChatTopListResponse(
    val age: Int,
    val avatar: String,
    val bdsm: Any,
    val body_height: Any,
    val body_weight: Any,
    val certification_bv: Int,
    val certification_circle: Int,
    val certification_real: Int,
    val certification_video: Int,
    val city: String,
    val following: Int,
    val gender: Int,
    val im_hx_id: Long,
    val ip_location: String,
    val last_login_time: Long,
    val line: Int,
    val nickname: String,
    val officials: Int,
    val on_line_status: String,
    val top_id: Long,
    val uid: Long,
    val unique_id: Int,
    val vip: Int,
    val vip_cycle: Int,
    val wealth_level: Int
)
