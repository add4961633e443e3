package com.tortera.aismapp.function.chat.im.voice

/**
 * Callbacks for joining a channel, channel errors and incoming channel message text.
 */
interface OnChannelCallbackListener {
    fun onChannelJoined()
    fun onChannelError(message: String)
    fun onChannelMessage(message: String)
}
