/*
 * Handles SelectForcedTopTimeDialog clicks: action 0 closes the dialog, and any other action sends
 * the selected time option as a chat-enforcement-top request for the current conversation and then
 * closes it. The request is built from the activity's targetId and the option's duration and goes
 * through the ApiEndpointClient singleton. The reply goes to a
 * ConversationModelChatEnforcementTopCallback that wraps the activity's conversationModel. The
 * dialog closes right after sending and does not wait for the reply.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.request.ChatEnforcementTopRequest
import com.tortera.aismapp.function.chat.ConversationActivityOnClickCallback
import com.tortera.aismapp.function.chat.model.ConversationModelChatEnforcementTopCallback
import com.blankj.utilcode.util.LogUtils
import com.star.common.utils.DoubleClickUtil

class SelectForcedTopTimeDialogClickListener(private val dialog: SelectForcedTopTimeDialog, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                dialog.dismiss()
            }

            else -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                val selected = dialog.timeAdapter?.selectedItem
                if (selected != null) {
                    dialog.selectListener?.let {
                        // A non-null selectListener must be a ConversationActivityOnClickCallback,
                        // because this non-null cast throws for any other type.
                        val callback = it as ConversationActivityOnClickCallback
                        LogUtils.a("选择的指定时间$selected")
                        val activity = callback.activity
                        val conversationModel = activity.conversationModel
                        // Without a conversationModel no request is sent, since the reply callback
                        // needs that model.
                        if (conversationModel != null) {
                            val targetId = activity.targetId
                            val duration = selected.duration
                            val client = ApiEndpointClient.getInstance()
                            val requestCallback = ConversationModelChatEnforcementTopCallback(conversationModel)
                            val request = ChatEnforcementTopRequest(targetId, duration)
                            client.doJsonRequest(client.apiService.chatEnforcementTop(request), requestCallback)
                        }
                    }
                }
                // The dialog closes in every case, including when no time was selected or no
                // request was sent.
                dialog.dismiss()
            }
        }
    }
}
