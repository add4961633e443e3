package com.tortera.aismapp.function.chat.im.voice

/**
 * Callbacks for joining a channel, channel errors (also called once the other side has joined, as
 * every listener takes it for the connected call) and incoming channel message text.
 */
interface OnChannelCallbackListener {
    fun onChannelJoined()
    fun onChannelError(message: String)
    fun onChannelMessage(message: String)
}
