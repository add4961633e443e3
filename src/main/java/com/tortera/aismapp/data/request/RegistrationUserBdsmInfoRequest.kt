/*
 * Bundles the user type and BDSM profile answers for registration.
 */
package com.tortera.aismapp.data.request

import android.annotation.SuppressLint

/**
 * All seven arguments lack defaults, so each must be passed, even as null.
 */
@SuppressLint("ParcelCreator")
data class RegistrationUserBdsmInfoRequest(
    var user_type:Int?, //用户类型
    var bdsm:String?, //BDSM标记
    var circle_status:String?, //圈养状态
    var circle_experience:String?, //圈养经验
    var sexual:String?, //性爱
    var personal_attitude:String?, //个人态度
    var purpose:String?, //目的
) : BaseRequest()
