/*
 * Pairs a question id with the chosen option text, both nullable.
 */
package com.tortera.aismapp.data.bean

data class CircleAnswerBean(
    var question_id: Int ?= null,
    var option: String ?= null
)
