/*
 * Shows an incoming voice-call dialog on whichever activity is on top, packaged as a Runnable so
 * it can be posted and run later. run() stops early when there is no live top activity or the top
 * activity is already VoiceCallActivity. Otherwise it stores the VoiceManagement singleton and a
 * new IMCallInDialog on the shared ConversationModel, records the channel in Common.shareChannel,
 * and attaches a CallInListener to the dialog. It then hands the dialog to DialogManager and
 * registers a ChannelCallbackListener on the voice manager, passing the caller details unchanged
 * to both listeners.
 */
package app.chat.incall

import android.os.Bundle
import com.tortera.aismapp.AppConstant.Common
import com.tortera.aismapp.data.response.VoiceChannelInfoCMDResponse
import com.tortera.aismapp.data.response.VoiceChannelInfoResponse
import com.tortera.aismapp.function.chat.im.voice.VoiceCallActivity
import com.tortera.aismapp.function.chat.im.voice.VoiceManagement
import com.tortera.aismapp.function.chat.model.CallInListener
import com.tortera.aismapp.function.chat.model.ChannelCallbackListener
import com.tortera.aismapp.function.chat.model.ConversationModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.life.ActivityLifecycleHelper
import com.tortera.aismapp.view.dialog.IMCallInDialog
import com.star.dialogmanager.DialogManager
import com.star.dialogmanager.DialogParam

class CallInRunnable(
    private val conversationModel: ConversationModel,
    private val infoCmdResponse: VoiceChannelInfoCMDResponse,
    private val channelInfo: VoiceChannelInfoResponse,
    private val channelId: String,
    private val callerName: String?,
    private val callerAvatar: String?,
    private val callerNickname: String?,
    private val callType: Int?,


    ) : Runnable {
    override fun run() {
        val topActivity = ActivityLifecycleHelper.getInstance().getTopActivity()
        // 检查 1: 必须有可用的 Activity
        if (topActivity == null ||
            ActivityUtil.isActivityDestroyed(topActivity) ||
            // 检查 2: 当前不能已经在通话中
            topActivity is VoiceCallActivity
        ) return

        // Any exception from here on is swallowed, so steps already done stay applied, such as
        // voiceManagement or shareChannel being set.
        try {
            // --- 全局状态管理 ---
            conversationModel.voiceManagement = VoiceManagement.getInstance()

            // --- 创建并配置 Dialog ---
            val bundle = Bundle()
            // The command response reaches the dialog through its arguments under the key "data",
            // so the dialog has to read that same key back.
            bundle.putParcelable("data", infoCmdResponse)
            val dialog = IMCallInDialog()
            dialog.arguments = bundle
            // The dialog is stored on the model before the listener and DialogManager steps,
            // because both read it back through conversationModel.topCallDialog.
            conversationModel.topCallDialog = dialog

            // 更新全局变量
            Common.shareChannel = channelInfo.channel_id

            // 设置来电弹窗的监听
            conversationModel.topCallDialog.setOnOnMatchFilterListener(
                CallInListener(topActivity,channelId,callerName,callerAvatar,callerNickname,channelInfo,callType,conversationModel)
            )

            // --- 显示弹窗 ---
            val builder = DialogParam.Builder()
            builder.dialog = conversationModel.topCallDialog
            // This is the same top activity checked at the start of run().
            builder.fragmentManager = topActivity.supportFragmentManager
            DialogManager.getInstance().add(DialogParam(builder))

            // --- 频道状态监听 ---
            conversationModel.voiceManagement?.setOnChannelCallbackListener(
                ChannelCallbackListener(channelId,callerName,callerAvatar,callerNickname,callType,conversationModel)
            )

        } catch (e: Exception) {
        }
    }
}
