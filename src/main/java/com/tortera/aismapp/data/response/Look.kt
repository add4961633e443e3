/*
 * Holds one record of user fields; only body_height, body_weight, distance_desc and photos are
 * mutable and nullable with null defaults, so a record can be built without them and filled in
 * later.
 */
package com.tortera.aismapp.data.response

import com.star.common.db.entities.PhotoBean

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the three
 * typed Any, whose comparison depends on the runtime type stored in them.
 */
data class Look(
    val age: Int,
    val avatar: String,
    val bdsm: String,
    var body_height: Int? = null,
    var body_weight: Double? = null,
    val certification_bv: Int,
    val certification_circle: Int,
    val certification_real: Int,
    val certification_video: Int,
    val city: String,
    val create_time: Long,
    val create_time_desc: String,
    val distance: Any,
    var distance_desc: String? = null,
    val gender: Int,
    val identity_desc: Any,
    val im_hx_id: Long,
    val introduction: String,
    val last_login_time: Long,
    val line: Int,
    val nickname: String,
    val officials: Int,
    val on_line_status: String,
    var photos: List<PhotoBean>? = null,
    val sort_time: Any,
    val uid: Long,
    val user_type: Int,
    val vip: Int,
    val vip_cycle: Int,
    val visitor_cnt: Int,
    val visitor_desc: String,
    val wealth_level: Int
)
