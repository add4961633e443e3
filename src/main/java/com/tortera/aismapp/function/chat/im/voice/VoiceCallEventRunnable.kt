package com.tortera.aismapp.function.chat.im.voice

import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.utils.SimpleEventBus

/**
 * Runs on the main thread when a remote user joins ([userJoined] = true) or goes offline.
 */
class VoiceCallEventRunnable private constructor(
    private val userJoined: Boolean,
    private val rtcEventHandler: VoiceRtcEventHandler,
    private val voiceManagement: VoiceManagement
) : Runnable {

    /**
     * The two constructors differ only in parameter order. uid, elapsed and reason are accepted
     * but never stored.
     */
    constructor(rtcEventHandler: VoiceRtcEventHandler, voiceManagement: VoiceManagement, uid: Int, elapsed: Int) :
        this(true, rtcEventHandler, voiceManagement)

    constructor(voiceManagement: VoiceManagement, uid: Int, reason: Int, rtcEventHandler: VoiceRtcEventHandler) :
        this(false, rtcEventHandler, voiceManagement)

    override fun run() {

        if (userJoined) {
            SimpleEventBus.dispatchEvent(rtcEventHandler, "event_refresh_call_page", null)
            // Pending call info is cleared once a remote user has joined.
            AppConstant.Common.shareChannel = ""
            // The other side is in the call: the listener reports the connected state (status 200).
            voiceManagement.channelCallbackListener?.onChannelError(voiceManagement.channelName)
            // Returns so the offline handling never runs for a join.
            return
        }

        if (voiceManagement?.channelCallbackListener != null) {
            voiceManagement.channelCallbackListener?.onChannelJoined();
        }
        // Fires for any remote user going offline, after the listener has been notified.
        SimpleEventBus.dispatchEvent(rtcEventHandler, "event_finish_caller_call", null);

    }
}
