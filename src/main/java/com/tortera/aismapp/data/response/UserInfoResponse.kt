/*
 * Holds one user's profile data (identity, body measurements, region, friendship, photos and
 * answer statistics) as a plain value object whose nullable fields stay null when absent.
 */
package com.tortera.aismapp.data.response

import com.star.common.db.entities.PhotoBean
import com.star.common.db.entities.QuestionStatisticBean

/**
 * As a data class it gets equals, hashCode and copy over all nineteen properties; only uid and
 * im_hx_id are non-null, so every construction must supply them.
 */
data class UserInfoResponse
(
    var uid:Long,
    var nickname:String?,
    var avatar:String?,
    var birthday:String?,
    var age:Int?,
    var friend_cnt:Long?,
    var gender:Int?,
    var im_hx_id:Long,                    // 环信ID
    var body_weight:Double?,              // 体重
    var body_height:Int?,                 // 身高
    var ip_location:String?,              // 地区
    var introduction:String?,             // 个人简介
    var is_friend:Boolean?,               // 是否好友
    var register_day:Long?,               // 注册天数
    var photos:List<PhotoBean>?,
    var status:Int?,
    var is_answered:Boolean?,                      // 我   是否回答过 TA的问题
    var question_statistic:QuestionStatisticBean?,  // TA 的回答统计
    var bdsm:String?                                // bdsm 标签
)
