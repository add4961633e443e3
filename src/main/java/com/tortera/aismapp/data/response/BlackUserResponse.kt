/*
 * Holds a user's profile data: id, nickname, avatar, age, gender, creation time, VIP and wealth
 * levels, certification fields and a message.
 */
package com.tortera.aismapp.data.response

/**
 * uid is the only non-nullable field; all others may be null.
 */
data class BlackUserResponse(
    var uid: Long,
    var nickname: String?,
    var avatar: String?,
    var age: Int?,
    var gender: Int?,
    var create_time: Long?,
    var msg: String?,
    var vip: Int?,
    var vip_cycle: Int?,
    var wealth_level: Int?,
    var certification_real: Int?, //实名认证
    var certification_video: Int?,// 视频认证
    var certification_circle: Int?,// 圈子认证
    var certification_bv: Int?,// 大V认证
    var officials: Int? //官方账号
)
