/*
 * All fields except reason are non-null with no defaults, so constructing one requires every
 * value.
 */
package com.tortera.aismapp.data.response

data class ChatAnswerResponse(
    var uid: Long,
    var remaining_cnt: Int,
    var remaining_people_cnt: Int,
    var allow_greet: Int,
    var from_remaining_hide_cnt: Int,
    var is_friend: Int,
    var vip: Int,
    var to_remaining_cnt: Int,
    var reason: String?,
    var to_undisturbed: Int,
    var top_remaining_seconds: Long
)
