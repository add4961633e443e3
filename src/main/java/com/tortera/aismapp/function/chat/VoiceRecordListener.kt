/*
 * Drives the hold-to-talk overlay from the voice recorder's callbacks. While the input bar's
 * button is still pressed, progress updates the overlay's elapsed time; once it is released,
 * recording stops and the overlay is hidden. A finished recording resets the overlay for the next
 * use. It is sent only if it succeeded, lasted more than zero seconds and its file exists.
 */
package com.tortera.aismapp.function.chat

import android.view.View
import com.tortera.aismapp.CopyClickListener
import com.tortera.aismapp.R
import com.tortera.aismapp.function.chat.view.record.IMRecordAudio
import com.tortera.aismapp.utils.ResourceUtil
import java.io.File

class VoiceRecordListener(private val activity: ConversationActivity) :
    IMRecordAudio.RecordAudioListener {

    override fun onProgress(time: Long) {
        if (activity.binding.inputLayout.pointPressed) {
            activity.binding.recordAudioView.run {
                showHoldTalk(time, activity.binding.inputLayout.pointPressed)
            }
        } else {
            activity.binding.inputLayout.run {
                // This is the same stop call that onCancel makes when the finger is already up:
                // the recorder's current seconds, truncated to Int, with false.
                stopRecord(recordAudio.seconds.toInt(), false)
            }
            activity.binding.recordAudioView.visibility = View.GONE
        }
    }

    override fun onRecordFinished(success: Boolean, seconds: Long, file: File?) {
        activity.binding.recordAudioView.apply {
            visibility = View.GONE
            // The label is reset to "0s" in the accent color, so the next recording starts from a
            // clean counter.
            dataBinding.tvDuration.text = "${0}s"
            dataBinding.tvDuration.setTextColor(ResourceUtil.getColor(R.color.color_9E52FF))
            dataBinding.tvDuration.visibility = View.VISIBLE
            holdToTalk = true
        }
        // A zero-length recording, or one whose file is null or missing, is dropped after the
        // reset.
        if (success && seconds > 0 && file?.exists() == true) {
            activity.conversationModel?.sendVoice(file, seconds)
        }
    }

    override fun onCancel() {
        if (activity.binding.inputLayout.pointPressed) {
            // With the finger still down, a cancel keeps the overlay visible in its non-recording
            // state and gives it a CopyClickListener with code 1.
            activity.binding.recordAudioView.setOnClickListener(
                CopyClickListener(1)
            )
            activity.binding.recordAudioView.visibility = View.VISIBLE
            activity.binding.recordAudioView.updateRecordingState(false)
        } else {
            activity.binding.inputLayout.run {
                stopRecord(recordAudio.seconds.toInt(), false)
            }
            activity.binding.recordAudioView.visibility = View.GONE
        }
    }
}
