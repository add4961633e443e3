/*
 * Holds one dynamic-gift list entry: a user's profile, VIP and certification fields plus the
 * gift's name, image, video and id; every property is a nullable var.
 */
package com.tortera.aismapp.data.response

 data class DynamicGiftListResponse(
     var uid:Long?,
     var nickname:String?,
     var avatar:String?,
     var gender:Int?,
     var age:Int?,
     var vip:Int?,
     var vip_cycle:Int?,
     var wealth_level:Int?,
     var last_login_time:Long?,
     var create_time:Long?,
     var line:Int?,
     var gift_name:String?,
     var gift_image:String?,
     var gift_video:String?,
     var gift_id:Int?,
     var bdsm:String?,
     var certification_real:Int?,
     var certification_video:Int?,
     var certification_circle:Int?,
     var certification_bv:Int?,
     var officials:Int?
 )
