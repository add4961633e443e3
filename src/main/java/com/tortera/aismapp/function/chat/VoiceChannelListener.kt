/*
 * Reacts to voice-channel callbacks: joins and channel messages are ignored, while an error passes
 * code 200 and the channel id to the conversation model.
 */
package com.tortera.aismapp.function.chat

import com.tortera.aismapp.function.chat.im.voice.OnChannelCallbackListener

class VoiceChannelListener(private val activity: ConversationActivity) :
    OnChannelCallbackListener {

    override fun onChannelJoined() {

    }

    override fun onChannelError(channelID: String) {
        activity.conversationModel?.changeVoiceChannel(200, channelID)
    }

    override fun onChannelMessage(channel: String) {

    }
}
