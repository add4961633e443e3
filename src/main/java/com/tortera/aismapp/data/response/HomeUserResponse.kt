/*
 * Holds one user's profile as shown on the home list, and builds such a record from a stored User.
 * setUser copies identity, profile, VIP and certification values from User and its userInfo into a
 * new instance, filling list-only fields with fixed values.
 */
package com.tortera.aismapp.data.response

import com.tortera.aismapp.R
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.TimeUtil
import com.star.common.db.entities.AvatarFrameBean
import com.star.common.db.entities.PhotoBean
import com.star.common.db.entities.User

data class HomeUserResponse(
    var uid: Long,
    var unique_id: Long?,//用户另一个ID
    var nickname: String? = null,
    var avatar: String? = null,
    var birthday: String? = null,
    var age: Int = 18,
    var gender: Int,
    var im_hx_id: Long,
    var body_weight: Double? = null,
    var body_height: Int? = null,
    var city: String? = null,
    var introduction: String? = null,
    var photos: MutableList<PhotoBean>? = null,
    var line: Int? = null,
    var mask: Int? = null,
    var user_type: Int? = null,
    var vip: Int = 0,
    var vip_cycle: Int = 0,
    var bdsm: String? = null,
    var last_login_time: Long? = null,
    var on_line_status: String? = null,
    var distance: Double? = null,
    var distance_desc: String? = null,
    var create_time: Long? = null,
    var register_day: Long? = null,
    var following: Int? = null,
    var wealth_level: Int = 0,
    var certification_real: Int = 0,//实名认证
    var certification_video: Int = 0,//视频认证
    var certification_circle: Int = 0,//圈子认证
    var certification_bv: Int = 0,//BV认证
    var officials:Int=0,//是否为官方认证用户
    var avatar_frame: AvatarFrameBean? = null

) {
    /**
     * The 27 positional values cover uid through wealth_level, with age 18 and the rest 0 or null;
     * the certification flags, officials and avatar_frame take their declared defaults of 0 and
     * null.
     */
    constructor()  : this(
        0, null, null, null,
        null, 18, 0, 0, null, null,
        null, null, null, null, null, 0,
        0, 0, null, null, null, null,
        null, null, null, null, 0
    )

    /**
     * Reads nothing from this instance and changes nothing on it; the result is always a new
     * object.
     */
    fun setUser(user: User):HomeUserResponse{
        val userInfo = user.userInfo
        return HomeUserResponse(
            user.uid, user.unique_id, userInfo.nickname,
            userInfo.avatar, userInfo.birthday, userInfo.age, userInfo.gender,
            user.im_hx_id, userInfo.body_weight, userInfo.body_height, user.city,
            userInfo.introduction, null, 1, 0, user.user_type, user.vip,
            user.vip_cycle,  userInfo.bdsm, null, ResourceUtil.getString(R.string.string_online), 0.0, "0.0k",
            TimeUtil.currentServerTime(), 0L, null, user.wealth_level,
            user.certification_real, user.certification_video,
            user.certification_circle, user.certification_bv,user.officials,null
        )
    }


}
