/*
 * Carries one question batch's start and end times, its viewer, answer and right counts, and its
 * question list; every field is nullable.
 */
package com.tortera.aismapp.data.response

import com.tortera.aismapp.data.bean.QuestionListBean

data class QuestionRecordResponse(
    var batch_no: Long?,
    var start_time: Long?,
    var end_time: Long?,
    var period: String?,
    var viewer_cnt : Long?,
    var answer_cnt : Long?,
    var right_cnt : Long?,
    var question_list: List<QuestionListBean>?
)
