package com.tortera.aismapp.utils

import android.graphics.Rect
import com.tortera.aismapp.R
import com.tortera.aismapp.function.chat.view.record.player.VoyaAudioPlayer
import com.tortera.aismapp.function.chat.view.record.player.VoyaAudioPlayerCallback
import com.tortera.aismapp.view.AudioPlayerView

object AudioPlayerUtil : VoyaAudioPlayerCallback {
    var audioPlayer: VoyaAudioPlayer? = null
    var playerStatesListener: PlayerStatesListener? = null
    var currentUrl: String? = null //当前播放语音的路径


    /**
     * 播放进度回调
     *
     * @param progress
     */
    override fun onProgress(progress: Long) {
        val currentPosition = progress / 1000
        (playerStatesListener as AudioPlayerView?)?.let {
            var currentTime = it.duration - currentPosition.toInt()
            if (currentTime < 0) {
                currentTime = 0
            }
            it.binding.tvAudioTime.text = "${currentTime}s"
            if (it.autoStop) {
                if ( it.audioPath != null && it.audioPath == currentUrl && audioPlayer?.isPlaying == true ) {
                    val visibleRect = Rect()
                    it.getLocalVisibleRect(visibleRect)

                    val location = it.locationOnScreen
                    it.getLocationOnScreen(location)

                    val viewHeight = it.height
                    val visibleHeight = visibleRect.bottom - visibleRect.top
                    val posY = location[1]

                    if (visibleHeight <= viewHeight / 3.0 * 2.0 || posY <= 10) { // 当前view的上方已经离开界面顶部
                        if (audioPlayer?.isPlaying == true) {
                            try {
                                audioPlayer?.stop()
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                            it.binding.voiceAnimView.stopAnimation()
                            it.binding.tvAudioTime.text = "${it.duration}s"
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
            it.binding.voiceAnimView.startAnimation()
            if (it.voiceType == 1) {
                //男声
                it.binding.ivVoice.setImageResource(R.drawable.icon_voice_man_stop)
            } else {
                //女声
                it.binding.ivVoice.setImageResource(R.drawable.icon_voice_woman_stop)
            }
        }
    }

    interface PlayerStatesListener
}
