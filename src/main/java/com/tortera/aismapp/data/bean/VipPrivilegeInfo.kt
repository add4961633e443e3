package com.tortera.aismapp.data.bean

/**
 * Description: vip特权信息
 */
data class VipPrivilegeInfo(
        var img: Int = 0,

        var title: String? = null,

        var content: String? = null,

        var image: String? = null
)
