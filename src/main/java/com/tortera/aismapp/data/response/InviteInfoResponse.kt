/*
 * Carries invite codes, the inviting user's profile and reward values.
 */
package com.tortera.aismapp.data.response

import androidx.annotation.Keep

@Keep
data class InviteInfoResponse(
    var invite_code: String?,
    var invite_user_info: HomeUserResponse?,
    var my_invite_code: String?,
    var reward_type: Int?,
    var reward_gold: Int?,
    var reward_vip: Int?
)
