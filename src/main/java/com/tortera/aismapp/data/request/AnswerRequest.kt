package com.tortera.aismapp.data.request

import com.tortera.aismapp.data.bean.QuestionBean

/**
 * @Des: 答题结果提交
 */
data class AnswerRequest(var uid: Long?,
                         var question: List<QuestionBean>?) : BaseRequest()
