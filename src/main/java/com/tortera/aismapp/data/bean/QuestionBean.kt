/*
 * Mutable pair of nullable question and answer ids, compared by value.
 */
package com.tortera.aismapp.data.bean

data class QuestionBean(
    var question_id : Int?,
    var answer_id : Int?
)
