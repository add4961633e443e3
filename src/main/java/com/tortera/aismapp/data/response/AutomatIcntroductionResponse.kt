/*
 * Wraps one nullable introduction string, which has no default and must be passed.
 */
package com.tortera.aismapp.data.response

data class AutomatIcntroductionResponse(
    var introduction: String?
)
