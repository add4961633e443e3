package com.tortera.aismapp.data.response

/**
 * 搜索
 * user_list 用户
 * moment_list 动态
 * show_vip 是否显示金刚位
 */
data class SearchResponse(
    var keyword: String?,
    var user_list: MutableList<HomeUserResponse>?,
    var moment_list: MutableList<DynamicDataResponse>?,
    var show_vip : Int?
)
