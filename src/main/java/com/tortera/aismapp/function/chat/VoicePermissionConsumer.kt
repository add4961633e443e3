/*
 * Acts on a recording-permission result: granted starts voice channel creation on the activity,
 * and denied opens the app's settings.
 */
package com.tortera.aismapp.function.chat

import com.tortera.aismapp.utils.ActivityUtil
import io.reactivex.rxjava3.functions.Consumer

/**
 * 类 名：录音权限回调处理
 */
class VoicePermissionConsumer(private val activity: ConversationActivity):Consumer<Boolean> {
    override fun accept(aBoolean: Boolean) {
        if (aBoolean) {
            activity.createVoiceChannel()
        } else {
            ActivityUtil.openAppSettings(activity)
        }
    }
}
