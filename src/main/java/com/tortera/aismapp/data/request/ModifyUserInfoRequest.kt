/*
 * Carries profile fields for a user info update, each one nullable.
 */
package com.tortera.aismapp.data.request

/**
 * No field has a default, so a caller must pass every field, using null where a value is absent.
 */
data class ModifyUserInfoRequest(
    var user_type: Int?,
    var nickname: String?,
    var avatar: String?,
    var ai_avatar: String?,
    var gender: Int?,
    var body_height: Int?,
    var body_weight: Double?,
    var birthday: String?,
    var introduction: String?,
    var avatar_index: Int?,
    var bdsm: String?,
): BaseRequest()
