package com.tortera.aismapp.data.response

import com.star.common.db.entities.AvatarFrameBean

/**
 * The current user's own row of a ranking.
 */
data class MyUser(
    val uid: Long,
    val nickname: String?,
    val avatar: String?,
    val avatar_frame: AvatarFrameBean?,
    val gender: Int,
    val age: Int,
    val vip_cycle: Int,
    val certification_real: Int,
    val certification_video: Int,
    val certification_circle: Int,
    val certification_bv: Int
)
