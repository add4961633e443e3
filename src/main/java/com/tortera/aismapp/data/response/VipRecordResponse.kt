/*
 * Mutable record of eleven nullable fields: three times and uid as Long, other ids and amounts as
 * Int, names as String.
 */
package com.tortera.aismapp.data.response

data class VipRecordResponse(
    var create_time: Long?,
    var vip_start_time: Long?,
    var vip_end_time: Long?,
    var product_name: String?,
    var product_id: String?,
    var id: Int?,
    var uid: Long?,
    var vip: Int?,
    var days: Int?,
    var pay_price: Int?,
    var title: String?,
)
