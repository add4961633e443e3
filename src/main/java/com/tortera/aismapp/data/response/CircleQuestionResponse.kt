/*
 * Holds one question, its type and its options; answer defaults to null when omitted.
 */
package com.tortera.aismapp.data.response

import com.tortera.aismapp.data.bean.CircleOptionBean

data class CircleQuestionResponse(
    var question_id : Int?,
    var title : String?,
    var type : Int?,
    var option : List<CircleOptionBean>?,
    var answer : String? = null,
)
