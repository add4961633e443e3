/*
 * Carries one profile record as read-only values. Every field is non-null, and numeric codes such
 * as gender, vip, line and the certification_* fields stay raw Ints with no decoding here.
 */
package com.tortera.aismapp.data.response

data class ServiceInfoResponse(
    val age: Int,
    val avatar: String,
    val bdsm: String,
    val body_height: Int,
    val body_weight: Int,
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
    val uid: Long,
    val unique_id: Int,
    val vip: Int,
    val vip_cycle: Int,
    val warning_url: String,
    val wealth_level: Int
)
