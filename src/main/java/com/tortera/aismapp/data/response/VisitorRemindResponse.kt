/*
 * Holds two nullable Long counts and a nullable avatar string, all reassignable.
 */
package com.tortera.aismapp.data.response

data class VisitorRemindResponse(
    var cnt: Long?,
    var opposite_cnt: Long?,
    var avatar:String?,
)
