/*
 * A recording overlay that appears while the talk button is held, showing the elapsed seconds and
 * one of two looks. showHoldTalk sets visibility and the seconds label. updateCancelState forwards
 * to updateRecordingState, which swaps the images, hint text and animation between the two looks.
 * Both looks keep the same hint image, duration colour and a visible duration.
 */
package com.tortera.aismapp.function.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.LayoutImRecordAudioBinding
import com.tortera.aismapp.utils.ResourceUtil

class ImRecordAudioView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    lateinit var dataBinding: LayoutImRecordAudioBinding

    /**
     * Starts true, so a first call to updateRecordingState with true changes nothing and the
     * layout's own look stays.
     */
    var holdToTalk = true

    fun updateRecordingState(isRecording: Boolean) {
        // Repeated calls with an unchanged flag return early, so the animation is not restarted on
        // every move event.
        if (holdToTalk == isRecording) {
            return
        }
        holdToTalk = isRecording
        if (holdToTalk) {
            dataBinding.ivHoldToTalkHint.setImageResource(R.drawable.icon_chat_hold_to_talk_hint_white)
            dataBinding.tvCancelHint.text = context.getString(R.string.release_cancel)
            dataBinding.tvDuration.visibility = VISIBLE
            dataBinding.ivVoiceUp1.setImageResource(R.drawable.icon_chat_voice_up_bg_n)
            dataBinding.ivVoiceUp2.setImageResource(R.drawable.icon_chat_voice_up_bg_n)
            dataBinding.ivVoiceUp3.setImageResource(R.drawable.icon_chat_voice_up_bg_n)
            dataBinding.ivVoiceClose.setImageResource(R.drawable.icon_chat_voice_close_bg_n)
            dataBinding.tvDuration.setTextColor(ResourceUtil.getColor(R.color.color_9E52FF))
        } else {
            // Only this branch loads and plays the animation; the other one leaves it as it is.
            dataBinding.imRecordAudioAnim1.setAnimation("chat_voice_whi.json")
            dataBinding.ivHoldToTalkHint.setImageResource(R.drawable.icon_chat_hold_to_talk_hint_white)
            dataBinding.tvDuration.visibility = VISIBLE
            dataBinding.tvDuration.setTextColor(ResourceUtil.getColor(R.color.color_9E52FF))
            dataBinding.imRecordAudioAnim1.playAnimation()
            dataBinding.tvCancelHint.text = context.getString(R.string.swipe_up_cancel)
            dataBinding.ivVoiceUp1.setImageResource(R.drawable.icon_chat_voice_up_bg)
            dataBinding.ivVoiceUp2.setImageResource(R.drawable.icon_chat_voice_up_bg)
            dataBinding.ivVoiceUp3.setImageResource(R.drawable.icon_chat_voice_up_bg)
            dataBinding.ivVoiceClose.setImageResource(R.drawable.icon_chat_voice_close_bg)
        }
    }

    /** Shows the overlay while the talk button is held, with the seconds recorded so far. */
    fun showHoldTalk(seconds: Long, pressed: Boolean) {
        // The seconds are written even when the overlay is hidden. For example, 5 shows "5s".
        visibility = if (pressed) VISIBLE else GONE
        dataBinding.tvDuration.text = "${seconds}s"
    }

    /** A finger moved above the input shows the release-to-cancel state. */
    fun updateCancelState(cancel: Boolean) = updateRecordingState(cancel)

    init {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                context
            ), R.layout.layout_im_record_audio, this, true
        )
        dataBinding = binding as LayoutImRecordAudioBinding
        // Starts at "0s", so the label has a value before the first showHoldTalk call.
        dataBinding.tvDuration.text = "0s"
    }
}
