package com.tortera.aismapp.data.response

import com.star.common.db.entities.AvatarFrameBean

/**
 * 排行榜user_data
 */
data class RankingItemData(
    val age: Int,
    val avatar: String,
    val avatar_frame_id: Any, //这个不一样，要注意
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
    val ranking: Int,
    val score: Int,
    val hide_rank: Int,
    val uid: Long,
    val unique_id: Any, //这个不一样，要注意
    val vip: Int,
    val vip_cycle: Int,
    var avatar_frame: AvatarFrameBean? = null,
    val wealth_level: Int
)
