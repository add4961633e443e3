/*
 * Holds one user's profile fields as a mutable data class; only uid is non-null, and following
 * alone has a default, so every other field must be passed when constructing it.
 */
package com.tortera.aismapp.data.response

data class FollowUserResponse(
    var uid: Long,
    var nickname: String?,
    var avatar: String?,
    var im_hx_id: Long?,
    var age: Int?,
    var gender: Int?,
    var create_time: Long?,
    var last_login_time: Long?,
    var line: Int?,
    var birthday: String?,
    var bdsm: String?,
    var introduction: String?, //#bio
    var vip: Int?,
    var vip_cycle: Int?,
    var wealth_level: Int?,
    var mutual_concern: Int?,
    var msg: String?,
    var following: Int? = null,
    var certification_real: Int?,
    var certification_video: Int?,
    var certification_circle: Int?,
    var certification_bv: Int?,
    var officials: Int?,

)
