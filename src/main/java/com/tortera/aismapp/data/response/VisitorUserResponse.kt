package com.tortera.aismapp.data.response

import com.star.common.db.entities.PhotoBean

//访客用户实体
data class VisitorUserResponse(
    var uid: Long,
    var nickname: String? = null,
    var avatar: String? = null,
    var birthday: String? = null,
    var age: Int = 18,
    var gender: Int,
    var im_hx_id: Long, //环信id
    var body_weight: Double? = null,
    var body_height: Int? = null,
    var city: String? = null, //城市
    var distance_desc: String? = null, //距离
    var introduction: String? = null,
    var photos: List<PhotoBean>? = null,
    var line: Int? = null, //线路
    var vip: Int?,
    var vip_cycle: Int?,
    var wealth_level: Int?,
    var bdsm: String? = null,
    var last_login_time: Long? = null,
    var on_line_status: String? = null,
    var visitor_cnt: Int? = null,
    var visitor_desc: String? = null,
    var create_time: Long? = null,
    var create_time_desc: String? = null,
    var user_type: Int? = null,
    var identity_desc: String? = null,
    var certification_real: Int?,
    var certification_video: Int?,
    var certification_circle: Int?,
    var certification_bv: Int?,
    var officials: Int?,
)
