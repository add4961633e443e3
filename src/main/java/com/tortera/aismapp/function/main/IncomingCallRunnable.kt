/*
 * Shows the incoming voice-call dialog on whichever activity is on top when run, unless there is
 * none, it is destroyed, or it is already the call screen. It stores the dialog and the
 * VoiceManagement instance on MainModel, attaches MainModel's filter listener to the dialog, and
 * shows it through DialogManager. It then passes the same call details to a channel listener so
 * that channel state changes are followed. Any exception in that sequence is swallowed, so the
 * call is simply not shown.
 */
package com.tortera.aismapp.function.main

import android.os.Bundle
import com.tortera.aismapp.data.response.VoiceChannelInfoCMDResponse
import com.tortera.aismapp.data.response.VoiceChannelInfoResponse
import com.tortera.aismapp.function.chat.im.voice.VoiceCallActivity
import com.tortera.aismapp.function.chat.im.voice.VoiceManagement
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.life.ActivityLifecycleHelper
import com.tortera.aismapp.view.dialog.IMCallInDialog
import com.star.dialogmanager.DialogManager
import com.star.dialogmanager.DialogParam

class IncomingCallRunnable(
    val model: MainModel,
    val infoCMDResponse: VoiceChannelInfoCMDResponse,
    val channelId: String, val fromNickname: String, val fromAvatar: String,value: String,
    val info: VoiceChannelInfoResponse, val callType: Int
) : Runnable{
    /**
     * Kept private and passed as the token argument to both MainModel listeners.
     */
    private val TOKEN: String = value
    override fun run() {
        val topActivity = ActivityLifecycleHelper.getInstance().topActivity
        if (topActivity != null && !ActivityUtil.isActivityDestroyed(
                topActivity
            )
        ) {
            // No dialog is shown while VoiceCallActivity is on top.
            if (topActivity !is VoiceCallActivity) {
                // A failure anywhere below, e.g. in show, leaves model.voiceManagement and
                // model.callInDialog already assigned while the channel listener is not attached.
                try {
                    model.voiceManagement = VoiceManagement.getInstance()
                    val bundle = Bundle()
                    // The command response reaches IMCallInDialog under the key "data" in its
                    // arguments.
                    bundle.putParcelable("data",infoCMDResponse)
                    model.callInDialog = IMCallInDialog()
                    model.callInDialog!!.arguments = bundle
                    model.inCallDialog()
                        .setOnOnMatchFilterListener(
                            MainModel.NetWorKInCallFilterListener(
                                topActivity,
                                channelId,
                                fromNickname,
                                fromAvatar,
                                TOKEN,
                                info,
                                callType,
                                model
                                )
                            )
                    val build: DialogParam = DialogParam.Builder()
                            .dialog(model.inCallDialog())
                            .fragmentManager(topActivity.supportFragmentManager)
                            .build()
                    DialogManager.getInstance().show(build)
                    /**
                     * 监听通话频道状态
                     */
                    model.voiceManagement?.setOnChannelCallbackListener(
                        MainModel.NetWorKInCallChannelListener(
                            channelId,
                            fromNickname,
                            fromAvatar,
                            TOKEN,
                            callType,
                            model
                        )
                    )
                } catch (e: Exception) {
                    // 来电弹窗显示失败时忽略
                }
            }
        }
    }

}
