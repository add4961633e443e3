/*
 * Holds one chat message's sender and receiver ids, text, type, timing and status numbers for a
 * request.
 */
package com.tortera.aismapp.data.request

/**
 * Every field is non-null, so each value must be given when constructing it.
 */
data class ChatMsgRequest(
    var from_im_id: String,
    var to_im_id: String,
    var msg: String,
    var chat_type: String,
    var user_id: Long,
    var to_user_id: Long,
    var message_type: String,
    var file_name: String,
    var direction: Int,
    var message_id: String,
    var sent_time: Long,
    var received_time: Long,
    var sent_status: Int,
    var received_status: Int,
    var hide: Int
) : BaseRequest()
