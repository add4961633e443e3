/*
 * Holds one subscriber entry in read-only properties, with equals, hashCode and copy generated
 * from every constructor property.
 */
package com.tortera.aismapp.data.bean

/**
 * Properties typed Any accept any non-null value, so callers must cast them before use.
 */
data class SubscribersListItem(
    val age: Int,
    val avatar: String,
    val avatar_frame: Any,
    val avatar_frame_id: Any,
    val bdsm: String,
    val certification_bv: Int,
    val certification_circle: Int,
    val certification_real: Int,
    val certification_video: Int,
    val create_time: Long,
    val create_time_desc: String,
    val gender: Int,
    val has_mutual: Int,
    val hide_age: Any,
    val hide_vip: Any,
    val im_hx_id: Long,
    val last_login_time: Long,
    val line: Int,
    val msg: Any,
    val mutual_concern: Int,
    val nickname: String,
    val officials: Int,
    val uid: Long,
    val user_type: Int,
    val vip: Int,
    val vip_cycle: Int,
    val wealth_level: Int
)
