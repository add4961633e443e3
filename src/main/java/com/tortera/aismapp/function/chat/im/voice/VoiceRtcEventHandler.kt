/*
 * Receives RTC engine callbacks for the call owned by VoiceManagement, logs them, and forwards the
 * ones that matter. A local join success goes straight to the channel listener on the callback
 * thread. Remote join and remote offline are wrapped in a VoiceCallEventRunnable and posted to the
 * main thread. That runnable dispatches page events and calls the listener.
 */
package com.tortera.aismapp.function.chat.im.voice

import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.utils.ActivityUtil
import com.hyphenate.util.EMLog

import io.agora.rtc2.IRtcEngineEventHandler

class VoiceRtcEventHandler(private val voiceManagement: VoiceManagement) : IRtcEngineEventHandler() {


    override fun onConnectionStateChanged(state: Int, reason: Int) {
        super.onConnectionStateChanged(state, reason)

        EMLog.e("VoiceManagement中的onConnectionStateChanged状态", "state=$state----reason=$reason")
    }

    override fun onAudioRouteChanged(routing: Int) {
        super.onAudioRouteChanged(routing)
    }

    override fun onFirstLocalAudioFramePublished(elapsed: Int) {
        super.onFirstLocalAudioFramePublished(elapsed)

        EMLog.e("VoiceManagement中的onFirstLocalAudioFramePublished状态", "elapsed=$elapsed")
    }

    override fun onFirstRemoteAudioDecoded(uid: Int, elapsed: Int) {
        super.onFirstRemoteAudioDecoded(uid, elapsed)

        EMLog.e("VoiceManagement中的onFirstRemoteAudioDecoded状态", "uid=$uid----elapsed=$elapsed")
    }

    override fun onFirstRemoteAudioFrame(userId: Int, elapsed: Int) {
        super.onFirstRemoteAudioFrame(userId, elapsed)

        EMLog.e("VoiceManagement中的onFirstRemoteAudioFrame状态", "uid=$userId----elapsed=$elapsed")
    }

    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        super.onJoinChannelSuccess(channel, uid, elapsed)

        // The listener is called on the engine's callback thread, not the main thread, and is
        // skipped when none is set.
        voiceManagement.channelCallbackListener?.onChannelMessage(channel)

        EMLog.e("VoiceManagement中的onJoinChannelSuccess状态", "channel=$channel----uid=$uid----elapsed=$elapsed")
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        super.onUserJoined(uid, elapsed)

        // This constructor makes the runnable take its joined branch. That branch sends the
        // refresh-page event, clears shareChannel and notifies the listener with channelName.
        ActivityUtil.runOnMainThread(VoiceCallEventRunnable(this, voiceManagement, uid, elapsed))

        EMLog.e("VoiceManagement中的onUserJoined状态", "uid=$uid----elapsed=${elapsed}发送刷新事件")
        // Sets disabledFlag to the same value joinChannel does; only release clears it.
        AppConstant.Common.disabledFlag = true
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        super.onUserOffline(uid, reason)
        EMLog.e("VoiceManagement中的onUserOffline状态", "uid=$uid----reason=$reason")
        // This constructor makes the runnable take its offline branch, which notifies the listener
        // and dispatches the finish-caller-call event.
        ActivityUtil.runOnMainThread(VoiceCallEventRunnable(voiceManagement, uid, reason, this))
    }
}
