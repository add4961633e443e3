/*
 * Wraps the single, nullable invite code sent when saving it.
 */
package com.tortera.aismapp.data.request

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
data class SaveInviteCodeRequest(
    var invite_code:String?, //邀请码
) : BaseRequest()
