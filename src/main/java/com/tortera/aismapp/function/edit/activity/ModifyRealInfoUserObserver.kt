/*
 * Fills the edit form when the observed User changes. It picks the real or AI profile by
 * activity.type, rebuilds the activity's request, and derives bdsmInfo from that request. It then
 * writes the text fields and avatar, assigns the three photo slots and refreshes them. A null user
 * changes nothing.
 */
package com.tortera.aismapp.function.edit.activity

import androidx.lifecycle.Observer
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.UserBdsmInfo
import com.tortera.aismapp.data.request.ModifyUserRealInfoRequest
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.TimeUtil
import com.star.common.db.entities.User
import com.star.common.image.frescolib.FrescoUtils
import helper.UserSession

class ModifyRealInfoUserObserver(private val activity: ModifyRealInfoActivity) : Observer<User?> {
    override fun onChanged(user: User?) {
        user?.let {
            // Only type 1 selects the real profile; any other value, including 0, uses the AI
            // profile.
            val realUserInfo = if (activity.type == 1) it.real_user_info else it.ai_user_info
            // A missing birthday falls back to the current date for the activity field, while
            // ageText below still shows the raw value.
            activity.birthday = realUserInfo.birthday ?: TimeUtil.formatCurrentDate()
            // The request must be built before bdsmInfo, because UserBdsmInfo is constructed from
            // it.
            activity.request = ModifyUserRealInfoRequest(activity.type, it, realUserInfo)
            activity.bdsmInfo = UserBdsmInfo(activity.request)
            activity.mBinding.run {
                bdsmText.setText(activity.bdsmInfo?.bdsm)
                ownStateText.setText(activity.bdsmInfo?.circle_status)
                experienceText.setText(activity.bdsmInfo?.circle_experience)
                sexualText.setText(activity.bdsmInfo?.sexual)
                personalAttitudeText.setText(activity.bdsmInfo?.personal_attitude)
                purposeText.setText(activity.bdsmInfo?.purpose)
                FrescoUtils.loadView(avatarImage, activity.request?.avatar)
                nameText.setText(realUserInfo.nickname)
                ageText.setText(realUserInfo.birthday)
                genderText.setText(if (realUserInfo.gender == 1) ResourceUtil.getString(R.string.gender_male) else ResourceUtil.getString(R.string.gender_female))
                // Height and weight show only when positive, otherwise blank; weight is truncated
                // by toInt, so 62.7 displays as 62.
                heightText.setText(if ((activity.request?.body_height ?: 0) > 0) UserSession.appendResString(R.string.string_high_des, StringBuilder().append(activity.request?.body_height).append(' ')) else "")
                weightText.setText(if ((activity.request?.body_weight ?: 0.0) > 0.0) UserSession.appendResString(R.string.string_body_des, StringBuilder().append(activity.request?.body_weight?.toInt()).append(' ')) else "")
                // This later setText replaces the bdsmInfo value written to bdsmText above with
                // the request's bdsm.
                bdsmText.setText(activity.request?.bdsm)
                signEdit.setText(activity.request?.introduction)
            }
            // the three photo slots are matched by their sort position
            activity.avatarPhoto1 = it.figure?.firstOrNull { findAvatar -> findAvatar.sort_index == 1 }
            // firstOrNull leaves a slot null when no figure has that sort_index, or when figure
            // itself is null.
            activity.avatarPhoto2 = it.figure?.firstOrNull { findAvatar -> findAvatar.sort_index == 2 }
            activity.avatarPhoto3 = it.figure?.firstOrNull { findAvatar -> findAvatar.sort_index == 3 }
            // The slot views are refreshed only after all three slots are assigned.
            activity.refreshAvatarViews()
            activity.updatePhotoItem(it.last_photo, realUserInfo.photo_cnt)
        }
    }
}
