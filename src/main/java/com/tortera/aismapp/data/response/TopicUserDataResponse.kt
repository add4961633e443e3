/*
 * Holds one user's profile as an immutable data class, so equality, hashing and copy() take every
 * field into account.
 */
package com.tortera.aismapp.data.response

/**
 * create_time, distance, distance_desc, photos and register_day are typed Any, so readers must
 * check their runtime type before use; only body_height and body_weight may be null.
 */
data class TopicUserDataResponse(
    val age: Int,
    val avatar: String,
    val bdsm: String,
    val body_height: Int?,
    val body_weight: Double?,
    val certification_bv: Int,
    val certification_circle: Int,
    val certification_real: Int,
    val certification_video: Int,
    val city: String,
    val create_time: Any,
    val distance: Any,
    val distance_desc: Any,
    val gender: Int,
    val im_hx_id: Long,
    val introduction: String,
    val last_login_time: Long,
    val line: Int,
    val mask: Int,
    val nickname: String,
    val officials: Int,
    val on_line_status: String,
    val photos: Any,
    val register_day: Any,
    val sort_time: Long,
    val uid: Long,
    val user_type: Int,
    val vip: Int,
    val vip_cycle: Int,
    val wealth_level: Int
)
