/*
 * Process-wide holder of the RTC engine for a voice call. joinChannel builds the engine with
 * VoiceRtcEventHandler as its callback target and joins as a broadcaster that publishes the
 * microphone and subscribes to audio. It then sets the global disabledFlag. release leaves the
 * channel, destroys the engine and clears that flag. The event handler reaches back through
 * channelCallbackListener and channelName.
 */
package com.tortera.aismapp.function.chat.im.voice

import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.CCApplication
import com.star.common.utils.userhelper.UserInfoCache
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig

class VoiceManagement {
    companion object {
        @Volatile
        private var instance: VoiceManagement? = null

        fun getInstance(): VoiceManagement {
            if (instance == null) {
                synchronized(VoiceManagement::class.java) {
                    if (instance == null) {
                        instance = VoiceManagement()
                    }
                }
            }
            return instance!!
        }
    }

    var rtcEngine: RtcEngine? = null
    private val rtcEventHandler = VoiceRtcEventHandler(this)
    private lateinit var channelOptions: ChannelMediaOptions
    var channelCallbackListener: OnChannelCallbackListener? = null
    var channelName: String = ""

    fun joinChannel(token: String, channelName: String, id: String) {
        try {
            val config = RtcEngineConfig()
            config.mContext = CCApplication.instance;
            config.mAppId = "YOUR_AGORA_APP_ID"
            config.mEventHandler = rtcEventHandler
            // A new engine is created on every join. Any exception in this block is rethrown as a
            // RuntimeException, so the channel join below is never reached.
            rtcEngine = RtcEngine.create(config)
            rtcEngine?.setDefaultAudioRoutetoSpeakerphone(false)
        } catch (e: Exception) {
            throw RuntimeException("Check the error.")
        }
        channelOptions = ChannelMediaOptions()
        channelOptions.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
        channelOptions.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
        channelOptions.publishMicrophoneTrack = true
        channelOptions.autoSubscribeAudio = true

        // The name is kept so VoiceCallEventRunnable can pass it to the listener when a remote
        // user joins.
        this.channelName = channelName

        // The user account sent to the engine is the cached user's uid turned into a string.
        rtcEngine?.joinChannelWithUserAccount(token, channelName, UserInfoCache.getInstance().userInfo.uid.toString(), channelOptions)

        AppConstant.Common.disabledFlag = true
    }

    /**
     * 声音频道销毁
     */
    fun release() {
        if (rtcEngine != null) {
            rtcEngine?.leaveChannel()
            // The field is cleared before destroy so a repeated release skips the engine work.
            // disabledFlag is still reset either way.
            rtcEngine = null
            RtcEngine.destroy()
        }
        AppConstant.Common.disabledFlag = false
    }

    fun setOnChannelCallbackListener(channelCallbackListener: OnChannelCallbackListener?) {
        this.channelCallbackListener = channelCallbackListener
    }


}
