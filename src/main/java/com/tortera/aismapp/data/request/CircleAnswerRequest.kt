/*
 * Pairs a numeric type with a list of answer beans; both may be null.
 */
package com.tortera.aismapp.data.request

import com.tortera.aismapp.data.bean.CircleAnswerBean

data class CircleAnswerRequest(
    var type: Int?,
    var question: List<CircleAnswerBean>?,
) : BaseRequest()
