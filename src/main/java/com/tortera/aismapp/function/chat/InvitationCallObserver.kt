/*
 * Opens the voice-call screen for an incoming invitation, passing the sender's nickname and
 * avatar, to_token and the signed-in uid; a null response does nothing.
 */
package com.tortera.aismapp.function.chat

import com.tortera.aismapp.data.response.VoiceChannelInfoCMDResponse
import com.tortera.aismapp.utils.ActivityUtil
import com.star.common.utils.userhelper.UserInfoCache

/**
 * 类 名：接收语音频道信息
 */
class InvitationCallObserver(private val activity: ConversationActivity):(VoiceChannelInfoCMDResponse?)->Unit {
    override fun invoke(response: VoiceChannelInfoCMDResponse?) {
        response?.let {
            // Each !! throws if that field is missing, and type must parse as an integer.
            ActivityUtil.startVoiceCall(
                activity, it.channel_id!!,
                it.from_nickname!!, it.from_avatar!!, it.to_token!!,
                UserInfoCache.getInstance().getUserInfo().uid.toString(), it.type!!.toInt(), false, false
            )
        }
    }
}
