/*
 * Pairs a nullable String channel_id with a nullable Int status.
 */
package com.tortera.aismapp.data.request

data class ChangeVoiceChannelRequest(
    var channel_id: String?,
    var status: Int?
): BaseRequest()
