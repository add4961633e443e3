/*
 * Builds the body of a profile-update request and checks it before it is sent. One secondary
 * constructor copies a User and a UserBean into the fields, turning non-positive height and weight
 * and an empty bdsm into null. Another sends only an avatar and leaves every other field null.
 * isOk checks the required fields, and asks for more of them when AppConstant.Common.IS_SHARE is
 * set.
 */
package com.tortera.aismapp.data.request

import android.text.TextUtils

import com.tortera.aismapp.AppConstant
import com.star.common.db.entities.User
import com.star.common.db.entities.UserBean

data class ModifyUserRealInfoRequest(
    var user_type: Int?,
    var nickname: String?,
    var avatar: String?,
    var gender: Int?,
    var age: Int?,
    var body_height: Int?,
    var body_weight: Double?,
    var birthday: String?,
    var introduction: String?,

    var bdsm: String?,
    var circle_status: String?,
    var circle_experience: String?,
    var sexual: String?,
    var personal_attitude: String?,
    var purpose: String?,
) : BaseRequest() {
    /**
     * A non-positive age is sent as 0, while a non-positive height or weight becomes null, so a
     * UserBean with body_height 0 yields null here.
     */
    constructor(userType: Int?, user: User, userBean: UserBean) : this(
        user_type = userType,
        nickname = userBean.nickname,
        avatar = userBean.avatar,
        gender = userBean.gender,
        age = if (userBean.age > 0) userBean.age else 0,
        body_height = if (userBean.body_height > 0) userBean.body_height else null,
        body_weight = if (userBean.body_weight > 0) userBean.body_weight else null,
        birthday = userBean.birthday,
        introduction = userBean.introduction,
        bdsm = if (TextUtils.isEmpty(userBean.bdsm)) null else userBean.bdsm,
        circle_status = user.circle_status,
        circle_experience = user.circle_experience,
        sexual = user.sexual,
        personal_attitude = user.personal_attitude,
        purpose = user.purpose,
    )

    /**
     * Every field except user_type and avatar is null, so isOk on a request built this way returns
     * false.
     */
    constructor(userType: Int?, avatar: String?) : this(
        user_type = userType,
        nickname = null,
        avatar = avatar,
        gender = null,
        age = null,
        body_height = null,
        body_weight = null,
        birthday = null,
        introduction = null,
        bdsm = null,
        circle_status = null,
        circle_experience = null,
        sexual = null,
        personal_attitude = null,
        purpose = null,
    )

    fun isOk(): Boolean {
        // In share mode the extended profile fields are required as well
        if (AppConstant.Common.IS_SHARE) {
            // A null height or weight counts as 0 and fails the check; TextUtils.isEmpty treats
            // null and "" alike, so each string must be non-empty.
            return (body_height ?: 0) > 0 && (body_weight ?: 0.0) > 0 && !TextUtils.isEmpty(birthday)
                    && !TextUtils.isEmpty(introduction) && !TextUtils.isEmpty(bdsm)
                    && !TextUtils.isEmpty(circle_status)
                    && !TextUtils.isEmpty(circle_experience)
                    && !TextUtils.isEmpty(sexual)
                    && !TextUtils.isEmpty(personal_attitude)
                    && !TextUtils.isEmpty(purpose)
        } else {
            // Outside share mode only height, weight, birthday and introduction are checked.
            return (body_height ?: 0) > 0 && (body_weight ?: 0.0) > 0 && !TextUtils.isEmpty(birthday) && !TextUtils.isEmpty(introduction)
        }
    }
}
