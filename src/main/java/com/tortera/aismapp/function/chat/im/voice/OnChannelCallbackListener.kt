package com.tortera.aismapp.function.chat.im.voice

/**
 * Callbacks for joining a channel, channel errors, incoming channel message text and the other
 * side joining the call (optional).
 */
interface OnChannelCallbackListener {
    fun onChannelJoined()
    fun onChannelError(message: String)
    fun onChannelMessage(message: String)
    fun onRemoteUserJoined(channel: String) {}
}
