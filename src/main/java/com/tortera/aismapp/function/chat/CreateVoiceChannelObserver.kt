/*
 * Turns a voice-channel creation response into a live call. It saves the channel id in
 * AppConstant.Common.shareChannel and joins the channel through the shared VoiceManagement
 * instance. It then opens the voice-call screen with the peer's nickname and avatar and increments
 * the application's voice-call count, so the join happens before the screen opens.
 */
package com.tortera.aismapp.function.chat

import android.widget.Toast
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.CreateChannelResponse
import com.tortera.aismapp.function.chat.im.voice.VoiceManagement
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.ToastUtils

/**
 * 类 名：创建语音频道
 */
class CreateVoiceChannelObserver(private val activity: ConversationActivity):(CreateChannelResponse?)->Unit {
    override fun invoke(response: CreateChannelResponse?) {
        if (response == null) {
            return
        }
        // A null response returns silently. A missing or empty token or channel id shows the
        // abnormal-state toast and stops before anything is joined or counted.
        if (response.token.isNullOrEmpty()
            || response.channel_id.isNullOrEmpty()
        ) {
            ToastUtils.showToast(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.str_abnormal))
            return
        }
        AppConstant.Common.shareChannel = response.channel_id
        activity.voiceManagement = VoiceManagement.getInstance()
        activity.voiceManagement?.joinChannel(
            response.token,
            response.channel_id,
            response.from_uid.toString()
        )
        // The own from_uid is passed as the user id, with the flags false, true;
        // InvitationCallObserver passes false, false for a received invitation.
        ActivityUtil.startVoiceCall(
            activity, response.channel_id,
            response.to_user_info.nickname,
            response.to_user_info.avatar,
            response.token,
            response.from_uid.toString(),
            response.type, false, true
        )
        CCApplication.getInstance().incrementVoiceCall()
    }
}
