package com.tortera.aismapp.data.bean

/**
 * @Des: 微信支付所需参数
 */
data class WxPayBean(val appid: String?,
                     val noncestr: String,
                     val orderId: String,
                     val `package`: String,
                     val partnerid: String,
                     val sign: String,
                     val prepayid: String,
                     val timestamp: String)
