/*
 * Receives the result of a forced-top request for ConversationActivity. It turns that result into
 * a countdown on success, a toast when the result is false, or a GoldNoHintDialog when the
 * response is null.
 */
package com.tortera.aismapp.function.chat

import android.widget.Toast
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.ChatEnforcementTopResponse
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.dialog.GoldNoHintDialog

/**
 * 类 名：强制置顶
 */
class ChatEnforcementTopObserver(private val activity: ConversationActivity):(ChatEnforcementTopResponse?)->Unit {
    override fun invoke(lse: ChatEnforcementTopResponse?) {
        // Null shows GoldNoHintDialog, whose second button opens the gold dialog with
        // "USER_DETAIL"; false result only toasts; true starts the countdown from
        // top_remaining_seconds.
        if (null != lse) {
            if (lse.result) {
                val time = lse.top_remaining_seconds
                // top_remaining_seconds is passed on unchanged, so its range is whatever
                // startForcedTopCountdown accepts.
                activity.startForcedTopCountdown(time)
            } else {
                ToastUtils.showToast(
                    Toast.LENGTH_SHORT,
                    ResourceUtil.getString(R.string.str_forced_not_abnormal)
                )
            }
        } else {
            val dialog = GoldNoHintDialog.newInstance()
            dialog.bindListeners(object : GoldNoHintDialog.OnClickListener {
                override fun onClick() {
                    ActivityUtil.showGoldDialog(activity.supportFragmentManager, "USER_DETAIL")
                }
            })
            // The dialog is shown on the activity's supportFragmentManager, the same manager its
            // click uses for the gold dialog.
            dialog.show(activity.supportFragmentManager)
        }
    }
}
