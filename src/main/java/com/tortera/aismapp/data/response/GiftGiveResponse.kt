package com.tortera.aismapp.data.response

/**
 * 送礼物接口响应
 */
data class GiftGiveResponse(
    var gold: Long = 0L, //用户钱包余额
    var success: Boolean, //是否成功
)
