/*
 * Holds an answer result of score, analysis text, pass flag and type, all nullable.
 */
package com.tortera.aismapp.data.response

data class CircleAnswerResponse(
    var score: Int?,
    var analyze:String?,
    var passed: Boolean?,
    var type: Int?
)
