/*
 * Acts on the microphone permission answer: when granted it joins the activity's channel,
 * otherwise it opens the app's settings.
 */
package com.tortera.aismapp.function.chat.im.voice

import com.tortera.aismapp.utils.ActivityUtil

import io.reactivex.rxjava3.functions.Consumer

class VoiceCallPermissionConsumer<T : Boolean?>(activity: VoiceCallActivity) : Consumer<Boolean> {
    private val activity: VoiceCallActivity = activity
    override fun accept(aBoolean: Boolean) {
        if (aBoolean) {
            // The token and channel ID must be non-null here, or the !! operators throw.
            activity.voiceManagement?.joinChannel(
                activity.toToken!!, activity.channelId!!, activity.toUid.toString()
            )
        } else {
            ActivityUtil.openAppSettings(activity)
        }
    }

}
