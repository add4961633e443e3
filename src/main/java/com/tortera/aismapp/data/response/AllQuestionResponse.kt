/*
 * Groups a question id and name, an answer id and an AnswerBean list, all nullable.
 */
package com.tortera.aismapp.data.response

import com.tortera.aismapp.data.bean.AnswerBean

data class AllQuestionResponse(
    var question_id: Int?,
    var answer_id: Int?,
    var question_name: String?,
    var answer: MutableList<AnswerBean>?
)
