package com.tortera.aismapp.data.response

import com.tortera.aismapp.data.bean.OrderProductBean
import com.star.common.db.entities.GiftBean

/**
 * 礼物列表
 */
data class GiftListResponse(
    var gold: Long = 0L, //用户钱包余额
    var gift: List<GiftBean>?,//礼物列表
    var vip_product: List<OrderProductBean>?//vip商品列表
)
