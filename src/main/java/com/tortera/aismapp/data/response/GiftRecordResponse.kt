/*
 * Holds one gift record together with profile fields of a user in a single mutable data class. It
 * has no methods of its own, so equality, copy and toString come from the data class.
 */
package com.tortera.aismapp.data.response

/**
 * Only uid, gender and im_hx_id are non-null with no default, and age defaults to 18. Nullable
 * fields with no default, such as vip, the certification flags and every gift field, must still be
 * passed explicitly when constructed from Kotlin.
 */
data class GiftRecordResponse(
    var uid:Long,
    var nickname : String? = null,
    var avatar : String? = null,
    var birthday : String? = null,
    var age: Int = 18,
    var gender: Int,
    var im_hx_id: Long,
    var body_weight: Double? = null,
    var body_height: Int? = null,
    var city: String? = null,
    var introduction: String? = null,
    var line: Int? = null,
    var user_type: Int? = null,
    var vip: Int?,
    var vip_cycle: Int?,
    var bdsm: String? = null,
    var last_login_time: Long? = null,
    var on_line_status: String? = null,
    var title: String? = null,
    var create_time: Long? = null,
    var wealth_level: Int?,
    var certification_real: Int?,
    var certification_video: Int?,
    var certification_circle: Int?,
    var certification_bv: Int?,
    var officials: Int?,
    var record_id:Long?,
    var gift_id:Int?,
    var gift_name:String?,
    var image:String?,
    var video:String?,
    var gift_price:Int?,
    var original_gift_price:Int?,
    var gift_number: Int?
)
