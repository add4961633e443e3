/*
 * Holds one user's profile values as an immutable data class, so equality, hashing and copy cover
 * every listed property.
 */
package com.tortera.aismapp.data.response

/**
 * body_height and body_weight are typed Any, so callers must check their runtime type before
 * treating them as numbers.
 */
data class ToUserInfo(
    val age: Int,
    val avatar: String,
    val bdsm: String,
    val body_height: Any,
    val body_weight: Any,
    val certification_bv: Int,
    val certification_circle: Int,
    val certification_real: Int,
    val certification_video: Int,
    val city: String,
    val following: Int,
    val gender: Int,
    val ip_location: String,
    val last_login_time: Long,
    val line: Int,
    val unique_id: Int,
    val nickname: String,
    val officials: Int,
    val on_line_status: String,
    val uid: Long,
    val vip: Int,
    val vip_cycle: Int,
    val wealth_level: Int
)
