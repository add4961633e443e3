/*
 * Reacts to the incoming-call dialog for one invitation whose caller data is fixed at
 * construction. A reject reports status 301 for the channel through
 * ConversationModel.changeVoiceChannel. An accept joins the channel through the model's
 * VoiceManagement. A cancel opens the voice-call screen as callee with callStatus false.
 */
package com.tortera.aismapp.function.chat.model

import com.tortera.aismapp.data.response.VoiceChannelInfoResponse
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.view.dialog.IMCallInDialog
import com.star.common.base.BaseA
import com.star.common.utils.userhelper.UserInfoCache

class CallInListener(
    private val activity: BaseA<*>,
    private val channelId: String,
    private val fromAvatar: String?,
    private val fromNickname: String?,
    private val fromImHxId: String?,
    private val response: VoiceChannelInfoResponse,
    private val type: Int?,
    private val viewModel: ConversationModel
) : IMCallInDialog.OnHomeFilterListener {
    override fun onCallRejected() {
        viewModel.changeVoiceChannel(status = 301, channel_id = channelId)
    }

    override fun onCallAccepted() {
        // Skipped when voiceManagement is null; the caller's IM id is the channel name and
        // channelId is the token.
        viewModel.voiceManagement?.joinChannel(
            channelName = fromImHxId!!,
            token = channelId,
            id = UserInfoCache.getInstance().getUserInfo().uid.toString()//传自己的用户id
        )
    }

    override fun onCallCancelled() {
        // Each !! field throws if it is null; uid here is the server's to_uid, not the own uid.
        ActivityUtil.startVoiceCall(
            context = activity,
            channel_id = channelId,
            avatar = fromAvatar!!,
            nickname = fromNickname!!,
            to_token = fromImHxId!!,
            uid = response.to_uid.toString(),
            type = type!!,
            callStatus = false,
            isCaller = false
        )
    }
}
