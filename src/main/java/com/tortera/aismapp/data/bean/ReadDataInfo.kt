/*
 * Carries one knowledge item with its text, cover, tag, times, counts, access fields and two
 * embedded user records.
 */
package com.tortera.aismapp.data.bean

import com.tortera.aismapp.data.response.HomeUserResponse

/**
 * No property has a default, so each must be passed; all are nullable, so readers must handle
 * null.
 */
data class ReadDataInfo(
    var user_info: HomeUserResponse?,
    var gift_user_info: HomeUserResponse?,
    var uid:Long?,
    var knowledge_id:Long?,
    var cover:String?,
    var knowledge_title:String?,
    var knowledge_content:String?,
    var tag:String?,
    var create_time:Long?,
    var create_time_desc:String?,
    var like_cnt:Long?,
    var comment_cnt:Long?,
    var gift_cnt:Long?,
    var status:Int?,
    var liked:Int?,
    var need_vip:Int?,
    var gold:Int?,
    var purchased:Boolean?,
)
