package com.tortera.aismapp.data.request

import com.tortera.aismapp.data.bean.QuestionBean

//保存默认回复数据
data class SetQuestionRequest(
    var question: MutableList<QuestionBean>?
):BaseRequest()
