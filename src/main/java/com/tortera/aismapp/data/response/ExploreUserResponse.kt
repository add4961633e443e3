/*
 * Carries one user's profile as a mutable data class; only uid and im_hx_id are non-null Longs, so
 * every other field, including both lists, may be null.
 */
package com.tortera.aismapp.data.response

import com.star.common.db.entities.PhotoBean

data class ExploreUserResponse(
    var uid: Long,
    var nickname: String?,
    var avatar: String?,
    var avatar_ai: MutableList<String>?,
    var birthday: String?,
    var age: Int?,
    var gender: Int?,
    var im_hx_id: Long,
    var body_weight: Double?,
    var body_height: Int?,
    var ip_location: String?,
    var introduction: String?,
    var photo: MutableList<PhotoBean>?
)
