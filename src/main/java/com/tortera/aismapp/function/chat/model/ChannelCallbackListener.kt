/*
 * Receives voice-channel events for one call and routes them. An error reports status 200 for the
 * failing channel through ConversationModel.changeVoiceChannel. A channel message opens the
 * voice-call screen as callee, with callStatus true, on whichever activity is on top.
 */
package com.tortera.aismapp.function.chat.model

import com.tortera.aismapp.function.chat.im.voice.OnChannelCallbackListener
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.life.ActivityLifecycleHelper
import com.star.common.utils.userhelper.UserInfoCache

class ChannelCallbackListener(
    private val channelId: String,
    private val fromAvatar: String?,
    private val fromNickname: String?,
    private val fromImHxId: String?,
    private val type: Int?,
    private val viewModel: ConversationModel
) : OnChannelCallbackListener {
    override fun onChannelJoined() {
    }

    override fun onChannelError(channelID: String) {
        // Uses the channel id passed in by the event, not the channelId field.
        viewModel.changeVoiceChannel(status = 200, channel_id = channelID)
    }

    override fun onChannelMessage(channel: String) {
        val activity = ActivityLifecycleHelper.getInstance().getTopActivity()
        // With no top activity nothing starts; each !! field throws if it is null.
        activity?.let {
            ActivityUtil.startVoiceCall(
                context = activity,
                channel_id = channelId,
                avatar = fromAvatar!!,
                nickname = fromNickname!!,
                to_token = fromImHxId!!,
                uid = UserInfoCache.getInstance().getUserInfo().uid.toString(),// 传自己的用户id
                type = type!!,
                callStatus = true,
                isCaller = false
            )
        }
    }
}
