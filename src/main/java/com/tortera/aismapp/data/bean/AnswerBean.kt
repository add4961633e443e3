/*
 * Holds one answer option: id, name, selection text, correctness and selected value.
 */
package com.tortera.aismapp.data.bean

data class AnswerBean(
    //答案id
    var answer_id: Int?= null,
    //答案名
    var answer_name: String ?= null,
    //选中描述
    var select_des: String ?= null,
    //是否正确
    var is_right: Boolean ?= null,
    var selected: Long ?= null
)
