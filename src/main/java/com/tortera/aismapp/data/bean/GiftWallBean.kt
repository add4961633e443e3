/*
 * Describes one gift on a gift wall, pairing its regular and grey images with received counts and
 * totals held as Long.
 */
package com.tortera.aismapp.data.bean

data class GiftWallBean(var gift_id:Int?,
                        var gift_name:String?,
                        var image:String?,
                        var grey_image:String?,
                        var video:String?,
                        var gift_price:Int?,
                        var original_gift_price:Int?,
                        var received_gift_cnt:Long?,
                        var received_gift_price:Long?,
                        var sort:Int?
)
