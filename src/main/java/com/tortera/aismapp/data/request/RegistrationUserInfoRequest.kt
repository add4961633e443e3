/*
 * Carries basic profile fields sent when registering a user.
 */
package com.tortera.aismapp.data.request

import android.annotation.SuppressLint

/**
 * All six arguments are required but nullable.
 */
@SuppressLint("ParcelCreator")
data class RegistrationUserInfoRequest(
    var user_type:Int?, //用户类型
    var nickname:String?, //昵称
    var avatar:String?, //头像
    var gender:Int?, //性别
    var birthday:String?, //生日
    var invite_code:String?, //邀请码
) : BaseRequest()
