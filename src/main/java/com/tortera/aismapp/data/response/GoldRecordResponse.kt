/*
 * Holds one gold entry: an amount, a balance, integer type, source and status codes, and a
 * creation time; every property is nullable.
 */
package com.tortera.aismapp.data.response

data class GoldRecordResponse(
    var id:Int?,
    var uid:Long?,
    var title:String?,
    var gold:Long?,
    var type:Int?,
    var source:Int?,
    var status:Int?,
    var balance:Long?,
    var create_time:Long?,
    var gold_desc:String?
)
