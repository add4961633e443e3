/*
 * Routes the callbacks of a VoyaAudioPlayer to whichever voice-message view started playback last.
 * setupPlayer stops the previous clip, stores the new listener, path and tag, then starts playing.
 * Each later callback updates that listener's countdown label, animation and play icon. The
 * listener is shared state, so only the most recently set view receives updates.
 */
package com.tortera.aismapp.utils

import android.graphics.Rect
import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.function.chat.view.record.player.VoyaAudioPlayer
import com.tortera.aismapp.function.chat.view.record.player.VoyaAudioPlayerCallback
import com.tortera.aismapp.view.AudioPlayerView

/**
 * Every callback casts playerStatesListener to AudioPlayerView, so any other PlayerStatesListener
 * implementation makes the callbacks throw ClassCastException; a null listener is skipped.
 */
object AudioPlayerUtil : VoyaAudioPlayerCallback {
    /**
     * onProgress and stopPlay use this field, but setupPlayer plays the player it is given and
     * does not assign it here.
     */
    var audioPlayer: VoyaAudioPlayer? = null
    var playerStatesListener: PlayerStatesListener? = null
    var currentUrl: String? = null //当前播放语音的路径


    /**
     * 播放进度回调
     *
     * @param progress
     */
    override fun onProgress(progress: Long) {
        // Progress is divided by 1000 and subtracted from getDuration(), so the label counts down:
        // duration 12 with progress 4500 gives 12 - 4 = 8s, floored at 0.
        val currentPosition = progress / 1000
        (playerStatesListener as AudioPlayerView?)?.let {
            var currentTime = it.getDuration() - currentPosition.toInt()
            if (currentTime < 0) {
                currentTime = 0
            }
            it.binding.tvPlayTime.text = "${currentTime}s"
            if (it.isAutoStop()) {
                // Auto stop applies only while this view's own path is the one playing.
                if ( it.getAudioPath() != null && it.getAudioPath() == currentUrl && audioPlayer?.isPlaying == true ) {
                    val visibleRect = Rect()
                    it.getLocalVisibleRect(visibleRect)

                    val location = it.locationOnScreen
                    it.getLocationOnScreen(location)

                    val viewHeight = it.height
                    val visibleHeight = visibleRect.bottom - visibleRect.top
                    val posY = location[1]

                    // Stops once two-thirds or less of the view is visible or its top is within 10
                    // px of the screen top; for a 90 px view, 60 px visible is enough.
                    if (visibleHeight <= viewHeight / 3.0 * 2.0 || posY <= 10) { // 当前view的上方已经离开界面顶部
                        if (audioPlayer?.isPlaying == true) {
                            try {
                                audioPlayer?.stop()
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                            it.binding.receiveVoiceIcon.cancelAnimation()
                            it.binding.tvPlayTime.text = "${it.getDuration()}s"
                        }
                    }
                }
            }
        }
    }

    /**
     * 播放完成回调
     */
    override fun onCompletion() {
        (playerStatesListener as AudioPlayerView?)?.let {
            it.resetPlayState()
        }
    }

    /**
     * 播放停止回调
     */
    override fun onStop() {
        (playerStatesListener as AudioPlayerView?)?.let {
            // Reports the fixed state "interrput", while onError passes its error text through the
            // same method, so the view tells the two apart only by the string.
            it.onPlayerState("interrput")
        }
    }

    /**
     * 播放错误回调
     *
     * @param error
     */
    override fun onError(error: String) {
        (playerStatesListener as AudioPlayerView?)?.let {
            it.onPlayerState(error)
        }
    }

    /**
     * 播放就绪回调
     */
    override fun onPrepared() {
        (playerStatesListener as AudioPlayerView?)?.let {
            it.binding.receiveVoiceIcon.playAnimation()
            if (it.voiceType == 1) {
                //男声
                it.binding.ivPlay.setImageResource(R.drawable.icon_voice_man_stop)
            } else {
                //女声
                it.binding.ivPlay.setImageResource(R.drawable.icon_voice_woman_stop)
            }
        }
    }

    /** The tag of the view whose audio is playing; tapping that view again stops it. */
    const val KEY_DEFAULT = "audio_player_default"
    var captureTag: String? = null

    /**
     * Plays path for listener: whatever plays is stopped first (its view resets through onStop),
     * then listener receives the progress and state callbacks.
     */
    fun setupPlayer(player: VoyaAudioPlayer?, path: String?, listener: PlayerStatesListener, key: String) {
        player ?: return
        player.stop()
        playerStatesListener = listener
        currentUrl = path
        captureTag = key
        (listener as? View)?.tag = key
        player.dataSource = path
        player.start()
    }

    fun stopPlay() {
        audioPlayer?.stop()
    }

    interface PlayerStatesListener {
        fun resetPlayState()
        fun onPlayerState(state: String?)
    }
}
