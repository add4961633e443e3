package com.tortera.aismapp.data.request

//建立音/视频通话数据
data class VoiceChannelRequest(
    var to_uid: Long?,
    var type: Int?
) : BaseRequest()
