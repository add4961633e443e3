package com.tortera.aismapp.data.request

//修改AI头像数据
data class UpdateAIAvatarRequest(
    var avatar: String?,
    var ai_avatar: String?,
    var avatar_index: Int?
) : BaseRequest()
