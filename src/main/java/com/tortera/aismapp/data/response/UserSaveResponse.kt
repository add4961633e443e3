package com.tortera.aismapp.data.response

import com.tortera.aismapp.data.bean.UserScoreBean
import com.star.common.db.entities.PhotoBean

/**
 * 基础属性、圈子、图片、简介
 */
data class UserSaveResponse(
    var completed_score:Int?,
    var reward_score:Int?,
    var reward_info:String?,
    var recommend_score:Int?,
    var photo_score: UserScoreBean?,
    var introduction_score: UserScoreBean?,
    var base_info_score: UserScoreBean?,
    var circle_property_score: UserScoreBean?,
    var last_photo: PhotoBean?,
    var photo_cnt:Int?,
)
