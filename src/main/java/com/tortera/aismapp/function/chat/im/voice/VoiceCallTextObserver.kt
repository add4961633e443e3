/*
 * Writes each value the observed data emits into the call screen's type tip text.
 */
package com.tortera.aismapp.function.chat.im.voice

import androidx.lifecycle.Observer


class VoiceCallTextObserver constructor(private val activity: VoiceCallActivity) : Observer<Any?> {

    override fun onChanged(t: Any?) {

        val timeCount = t as String?
        activity.mBinding.tvTypeTips.text = timeCount.toString()
    }
}
