/*
 * Fills ModifyRealInfoFragment from a loaded User, picking the real or AI profile by modelType. It
 * builds the request and BDSM info that the fragment keeps editing, then writes each field into
 * the binding. The request must be assigned before the binding lines read from it. The three photo
 * slots are chosen by sort_index before refreshPhotos redraws them.
 */
package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.UserBdsmInfo
import com.tortera.aismapp.data.request.ModifyUserRealInfoRequest
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.TimeUtil
import com.star.common.db.entities.User
import com.star.common.image.frescolib.FrescoUtils
import helper.UserSession

internal class ModifyRealInfoFragmentUserDetailObserver(
    private val fragment: ModifyRealInfoFragment
) : (User?) -> Unit {
    
    override fun invoke(user: User?) {
        // A null user leaves the fragment untouched.
        user ?: return
        
        // 类型为 1 时编辑真实资料，否则编辑 AI 资料
        val userInfo = if (fragment.modelType == 1) {
            user.real_user_info
        } else {
            user.ai_user_info
        }
        
        // Falls back to the current date when the chosen profile has no birthday.
        fragment.birthday = userInfo.birthday ?: TimeUtil.formatCurrentDate()
        
        // 初始化真实信息请求
        fragment.realInfoRequest = ModifyUserRealInfoRequest(fragment.modelType, user, userInfo)
        // Built from the request, so it must follow the assignment above.
        fragment.bdsmInfo = UserBdsmInfo(fragment.realInfoRequest)
        
        // 设置BDSM相关信息
        fragment.mBinding.bdsmText.text = fragment.bdsmInfo?.bdsm
        fragment.mBinding.ownStateText.text = fragment.bdsmInfo?.circle_status
        fragment.mBinding.experienceText.text = fragment.bdsmInfo?.circle_experience
        fragment.mBinding.sexualText.text = fragment.bdsmInfo?.sexual
        fragment.mBinding.personalAttitudeText.text = fragment.bdsmInfo?.personal_attitude
        fragment.mBinding.purposeText.text = fragment.bdsmInfo?.purpose
        
        // 设置用户头像
        FrescoUtils.loadView(fragment.mBinding.avatarImage, fragment.realInfoRequest?.avatar)
        
        // 设置昵称
        fragment.mBinding.nameText.setText(userInfo.nickname)
        
        // 设置生日
        fragment.mBinding.ageText.setText(userInfo.birthday)
        
        // 设置性别
        fragment.mBinding.genderText.setText(
            if (userInfo.gender == 1) {
                ResourceUtil.getString(R.string.gender_male) 
            } else {
                ResourceUtil.getString(R.string.gender_female)
            }
        )
        
        // 设置身高
        fragment.mBinding.heightText.text = if (fragment.realInfoRequest?.body_height ?: 0 > 0)
            UserSession.appendResString(
                R.string.string_high_des,
                StringBuilder().append(fragment.realInfoRequest?.body_height).append(' ')
            ) else ""
            
        // 设置体重
        fragment.mBinding.weightText.text = if (fragment.realInfoRequest?.body_weight ?: 0.0 > 0.0)
            UserSession.appendResString(
                R.string.string_body_des,
                StringBuilder().append(fragment.realInfoRequest?.body_weight?.toInt()).append(' ')
            ) else ""
            
        // Replaces the bdsm text set from bdsmInfo above with the request's own value.
        fragment.mBinding.bdsmText.text = fragment.realInfoRequest?.bdsm
        fragment.mBinding.signEdit.setText(fragment.realInfoRequest?.introduction)

        // 设置照片
        fragment.firstPhoto = user.figure?.firstOrNull { it.sort_index == 1 }
        fragment.secondPhoto = user.figure?.firstOrNull { it.sort_index == 2 }
        fragment.thirdPhoto = user.figure?.firstOrNull { it.sort_index == 3 }
        fragment.refreshPhotos()
        
        // 显示照片积分
        fragment.showPhotoScore(user.last_photo, userInfo.photo_cnt)
    }
}
