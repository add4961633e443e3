package com.tortera.aismapp.data.bean

/**
 * @Description
 * 主页tab list 数据实体类
 */
data class HomeTabBean(
    var key: String?,
    var name: String?,
    var value: String? = null
)
