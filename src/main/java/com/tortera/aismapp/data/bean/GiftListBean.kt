/*
 * Carries one gift entry; when omitted, limit defaults to 0 and video to null.
 */
package com.tortera.aismapp.data.bean

data class GiftListBean(
    var type: Int?,
    var name: String?,
    var image: String?,
    var id:String?,
    var product_price:Int?,
    var product_original_price:Int?,
    var limit:Int?=0,
    var video:String?=null
)
