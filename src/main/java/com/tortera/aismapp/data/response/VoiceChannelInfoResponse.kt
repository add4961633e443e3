/*
 * Holds one voice-channel record; id defaults to null and, with duration, is the only nullable
 * field.
 */
package com.tortera.aismapp.data.response

data class VoiceChannelInfoResponse(
    val channel_id:String,
    val create_time:Long,
    val end_time:Long,
    val from_uid:Long,
    val start_time:Long,
    val status:Int,
    val to_uid:Long,
    val type:Int,
    val update_time:Long,
    val id:Int? = null,
    val duration:String?
)
