/*
 * Question record carrying its id, name, a Long batch number and nullable answers.
 */
package com.tortera.aismapp.data.bean

data class QuestionListBean(
    var question_id : Int?,
    var answer_id : Int?,
    var question_name : String?,
    var batch_no : Long?,
    var answer : List<AnswerBean>?
)
