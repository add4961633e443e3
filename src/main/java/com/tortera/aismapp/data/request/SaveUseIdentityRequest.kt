package com.tortera.aismapp.data.request

//保存用户身份数据
data class SaveUseIdentityRequest(
    var user_type: Int?
):BaseRequest()
