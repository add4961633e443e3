/*
 * Holds one user entry for a friend-style list: profile fields, VIP and certification flags, and
 * visit or source text. It implements MultiItemEntity, so a multi-type list adapter can choose
 * each row's layout from itemType. The secondary constructor builds an entry with uid 0 and only a
 * type set, so rows that carry no user can share the same list.
 */
package com.tortera.aismapp.data.response

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.star.common.db.entities.PhotoBean

/**
 * The secondary constructor fills all 30 parameters by position: 0L, then 27 nulls, then false,
 * then itemType. Any added, removed or reordered parameter here must be matched in that list, or
 * values will land in the wrong fields.
 */
data class FriendUserResponse (
    var uid: Long,
    var nickname: String?,
    var avatar: String?,
    var im_hx_id:Long?,
    var age:Int?,
    var gender:Int?,
    var create_time:Long?,
    var birthday:String?,
    var introduction:String?,
    var city:String?=null,
    var on_line_status:String?=null,
    var bdsm:String?=null,
    var line:Int?=null,
    var photos: List<PhotoBean>? = null,
    var user_type:Int?=null,

    var vip:Int?,
    var vip_cycle:Int?,// vip有效期

    var wealth_level:Int?,

    var certification_real:Int?,//真实

    var certification_video:Int?,//视频

    var certification_circle:Int?,//圆圈

    var certification_bv:Int?,//蓝v

    var officials:Int?,

    var location:Int?,//定位

    var sort_time:Long?,
    var visitor_desc: String? = null,
    var source_desc: String? = null,
    var source: Int? = null,

    var isFriend:Boolean=false,

    override var itemType: Int, ) : MultiItemEntity {

    // Placeholder item that only carries its list item type
    constructor(itemType: Int) : this(
        0L, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, false, itemType
    )

}
