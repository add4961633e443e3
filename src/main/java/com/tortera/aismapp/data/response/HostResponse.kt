/*
 * Holds one message record linking a sender and receiver with a profile and read status.
 */
package com.tortera.aismapp.data.response

/**
 * The six id fields are non-null Long, while every other field may be null.
 */
data class HostResponse(
    var from_user_id: Long,
    var to_user_id: Long,
    var from_im_id: Long,
    var to_im_id: Long,
    var uid: Long,
    var im_id: Long,
    var nickname: String?,
    var avatar: String?,
    var age: Int?,
    var gender: Int?,
    var create_time: Long?,
    var msg: String?,
    var read_status: Int?
)
