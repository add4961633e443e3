/*
 * Holds one purchasable product offer with its prices, days and display texts.
 */
package com.tortera.aismapp.data.bean

data class OrderProductBean(
    var image: String?,
    var product_id: String?,
    var product_name: String?,
    var product_price: Int = 0,
    var product_original_price: Int = 0,
    var days: Int = 0,
    var selected: Int = 0,//是否选中
    var remark: String?,// 额外的信息
    var badge: String?,//角标的文案
    var activity_img: String?,
    var vip_cycle: Int?,
)
