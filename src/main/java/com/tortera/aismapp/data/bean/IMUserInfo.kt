/*
 * Holds a user's profile fields, all nullable; the certification flags, officials, city and bdsm
 * are var, so they can be changed after construction.
 */
package com.tortera.aismapp.data.bean

data class IMUserInfo(
    val avatar: String?,
    val nickname: String?,
    val gender: Int?,
    val age: Int?,
    val vip: Int?,
    val vip_cycle: Int?,
    val wealth_level: Int?,
    val uid: Long?,
    val conversationId: Long?,
    var certification_real: Int?,
    var certification_video: Int?,
    var certification_circle: Int?,
    var certification_bv: Int?,
    var officials: Any?,
    var city: String?,
    var bdsm: String?,
)
