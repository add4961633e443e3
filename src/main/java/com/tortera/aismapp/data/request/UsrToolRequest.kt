package com.tortera.aismapp.data.request

//发送表情/发送图片数据
data class UsrToolRequest(
    var id: Long? = null,
    var `fun`: String? = null
):BaseRequest()
