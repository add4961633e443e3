/*
 * Holds a created channel's ids, token and type; start_time is typed Any.
 */
package com.tortera.aismapp.data.response

data class CreateChannelResponse(
    val channel_id: String,
    val from_uid: Long,
    val start_time: Any,
    val to_uid: Long,
    val to_user_info: ToUserInfo,
    val token: String,
    val type: Int
)
