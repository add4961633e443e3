package com.tortera.aismapp.data.request

//搜索用户数据
data class SearchUserRequest(
    var keyword: String?
) : BaseRequest()
