/*
 * Holds one nullable, mutable list of AiResultBean items under task_result.
 */
package com.tortera.aismapp.data.response

import com.tortera.aismapp.data.bean.AiResultBean

data class AiResultResponse(
    var task_result: MutableList<AiResultBean>?
)
