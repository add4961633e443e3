/*
 * Holds a chat user's profile as mutable nullable fields, with status and certification codes
 * noted beside them. It also turns the plain photo string list into PhotoBean objects on demand,
 * reading photo_list at the moment getPhotos is called.
 */
package com.tortera.aismapp.data.bean

import com.star.common.db.entities.AvatarFrameBean
import com.star.common.db.entities.BusinessCardBean
import com.star.common.db.entities.ChatBubblesBean
import com.star.common.db.entities.FloatingScreenBean
import com.star.common.db.entities.PhotoBean

/**
 * @Description: 聊天的个人资料
 */

data class ChatUserBean (
    var uid: Long?,
    var nickname: String?,
    var avatar: String?,
    var avatar_index: Int?,
    var avatar_style: String?,
    var gender: Int?,
    var birthday: String?,
    var age: Int?,
    var body_weight: Double?,
    var body_height: Int?,
    var introduction: String?,
    var bdsm: String?,
    var city: String?,
    var vip: Int?,
    var vip_cycle: Int?,
    var im_hx_id: Long?,
    var line: Int?,// 1线上 2线下
    var user_type: Int?,
    var chat_status: Int?,// 1线上 2线下
    var wealth_level: Int?,
    var last_login_time: Long?,
    var photo_list: List<String>? = null,
    var register_day: Long? = null,
    var on_line_status: String? = null,
    var distance_desc: String? = null,
    var certification_real: Int?, // 实名 1 已实名 2 未实名
    var certification_video: Int?, // 视频 1 已认证 2 未认证
    var certification_circle: Int?, // 圈子达人 1 已认证 2 未认证
    var certification_bv: Int?, // 净网认证 1 已认证 2 未认证
    var officials: Int?, // 官方认证 1 认证 2 正常
    var avatar_frame: AvatarFrameBean? = null,
    var floating_screen: FloatingScreenBean? = null,
    var business_card: BusinessCardBean? = null,
    var chat_bubbles: ChatBubblesBean? = null,
){
    /**
     * Builds a new list on every call, so adding to or removing from the result leaves photo_list
     * unchanged. A null or empty photo_list yields an empty list.
     */
    fun getPhotos(): MutableList<PhotoBean> {
        val photos = mutableListOf<PhotoBean>()
        photo_list?.forEach {
            // Each string is passed as both the second and third argument, with fixed 0 and 1
            // values. Order and duplicates from photo_list are kept, so two entries give two
            // PhotoBeans.
            photos.add(PhotoBean(0,it,it,1,1,1))
        }
        return photos
    }

}
