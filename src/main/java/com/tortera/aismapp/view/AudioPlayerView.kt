/*
 * A voice-message bubble that shows a play/stop icon, an animated progress icon and a duration in
 * seconds, and starts or stops playback through the shared AudioPlayerUtil player. The constructor
 * inflates the layout and, on first use, creates a process-wide player whose callback is
 * AudioPlayerUtil. bindVoice must be called before clicks: it stores the path and voice type and
 * installs the click handler. Type 1 selects the man resources, and any other value selects the
 * woman resources. AudioPlayerUtil reports back through the PlayerStatesListener overrides, which
 * reset the icon and the animation. AudioPlayState lists integer player states from idle (0) to
 * error (8).
 */
package com.tortera.aismapp.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ViewVoicePlayItemBinding
import com.tortera.aismapp.function.chat.view.record.player.VoyaAudioPlayer
import com.tortera.aismapp.utils.AudioPlayerUtil

open class AudioPlayerView : FrameLayout, AudioPlayerUtil.PlayerStatesListener {
    /**
     * Length in seconds, shown as for example "12s". It is set only through setDurations.
     */
    private var duration = 0
    var voiceType = 0
    private var audioPath: String? = null
    private val location = IntArray(2)
    /**
     * When true, stopping playback by a click also restores the duration label.
     */
    private var autoStop = true
    lateinit var binding : ViewVoicePlayItemBinding

    /**
     * Does nothing here; subclasses can override it.
     */
    open fun setLocation(location: Int) {}

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.view_voice_play_item, this, false)
        addView(contentView)
        binding = ViewVoicePlayItemBinding.bind(contentView)
        // Only the first view constructed creates the player; every later view reuses that same
        // instance.
        if (AudioPlayerUtil.audioPlayer == null) {
            AudioPlayerUtil.audioPlayer = VoyaAudioPlayer(context).apply {
                callback = AudioPlayerUtil
            }
        }
    }

    open fun getAudioPath(): String? = audioPath

    open fun getDuration(): Int = duration

    fun isAutoStop(): Boolean = autoStop

    open fun setAutoStop(autoStop: Boolean) {
        this.autoStop = autoStop
    }

    fun bindVoice(
        voiceType: Int,
        audioPath: String?,
    ) {
        this.audioPath = audioPath
        this.voiceType = voiceType

        if (voiceType == 1) {
            binding.root.setBackgroundResource(R.drawable.shape_voice_man)
            binding.receiveVoiceIcon.setAnimation("voice_man_progress.json")
            binding.ivPlay.setImageResource(R.drawable.icon_voice_man_play)
        } else {
            binding.root.setBackgroundResource(R.drawable.shape_voice_woman)
            binding.receiveVoiceIcon.setAnimation("voice_woman_progress.json")
            binding.ivPlay.setImageResource(R.drawable.icon_voice_woman_play)
        }
        // Called after the new animation is set, so the icon stays at rest until playback starts
        // it.
        binding.receiveVoiceIcon.cancelAnimation()

        setOnClickListener { view ->
            // 未播放或者播放完成
            if (!AudioPlayerUtil.audioPlayer!!.isPlaying) {
                if (voiceType == 1) {
                    binding.ivPlay.setImageResource(R.drawable.icon_voice_man_stop)
                } else {
                    binding.ivPlay.setImageResource(R.drawable.icon_voice_woman_stop)
                }
                // This view is passed as the PlayerStatesListener, so the player's state reports
                // for this clip come back to it.
                AudioPlayerUtil.setupPlayer(AudioPlayerUtil.audioPlayer, audioPath, this@AudioPlayerView, AudioPlayerUtil.KEY_DEFAULT)
            }
            // 正在播放
            else {
                // Playback stops only if this view's tag equals AudioPlayerUtil.captureTag, so
                // clicking a different bubble while another one is playing does nothing. The
                // view's tag must be set to a String before any click during playback.
                if (TextUtils.equals((view!!.tag as String?)!!, AudioPlayerUtil.captureTag)) {
                    if (voiceType == 1) {
                        binding.ivPlay.setImageResource(R.drawable.icon_voice_man_play)
                    } else {
                        binding.ivPlay.setImageResource(R.drawable.icon_voice_woman_play)
                    }
                    if (autoStop) {
                        binding.tvPlayTime.text = duration.toString() + "s"
                    }
                    AudioPlayerUtil.stopPlay()
                }
            }
        }
    }

    /**
     * The duration is also stored in the label's tag. Any exception from the binding is printed
     * and ignored, and the field keeps the new value.
     */
    open fun setDurations(duration: Int) {
        this.duration = duration
        try {
            binding.tvPlayTime.text = this.duration.toString() + "s"
            binding.tvPlayTime.tag = this.duration
            binding.receiveVoiceIcon.cancelAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the view to its idle look and always restores the duration label, unlike
     * setStopPlayState.
     */
    fun setpausePlayState() {
            binding.receiveVoiceIcon.cancelAnimation()
            if (voiceType == 1) {
                binding.ivPlay.setImageResource(R.drawable.icon_voice_man_play)
            } else {
                binding.ivPlay.setImageResource(R.drawable.icon_voice_woman_play)
            }
            binding.tvPlayTime.text = this@AudioPlayerView.duration.toString() + "s"
    }

    override fun resetPlayState() = setpausePlayState()

    /**
     * A null state becomes an empty string, which resets only the icon and the animation.
     */
    override fun onPlayerState(state: String?) = setStopPlayState(state ?: "")

    fun setStopPlayState(state: String) {
        binding.receiveVoiceIcon.cancelAnimation()
        if (voiceType == 1) {
            binding.ivPlay.setImageResource(R.drawable.icon_voice_man_play)
        } else {
            binding.ivPlay.setImageResource(R.drawable.icon_voice_woman_play)
        }
        // Only the exact string "interrput" restores the duration label; any other state leaves
        // the label text as it is.
        if (state == "interrput") {
            binding.tvPlayTime.text = duration.toString() + "s"
        }
    }

    /**
     * Declared final so subclasses cannot change attach handling; it only calls the superclass.
     */
    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }
}

/**
 * Player states
 */
object AudioPlayState {
    /**
     * Default
     */
    const val STATE_IDLE = 0x00

    /**
     * The data source has been set.
     */
    const val STATE_INITIALIZED = 0x01

    /**
     * The media player is preparing.
     */
    const val STATE_PREPARING = 0x02

    /**
     * Playback is ready for start
     */
    const val STATE_PREPARED = 0x03

    /**
     * Player is started and is playing
     */
    const val STATE_STARTED = 0x04

    /**
     * Player is paused
     */
    const val STATE_PAUSED = 0x05

    /**
     * Player is stopped
     */
    const val STATE_STOPPED = 0x06

    /**
     * Player playback has completed
     */
    const val STATE_COMPLETED = 0x07

    /**
     * Player has failed on an error event
     */
    const val STATE_ERROR = 0x08
}
