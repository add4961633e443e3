/*
 * Performs the action picked from a message's menu in a conversation, where the click data is an
 * integer code: 1 reports the other user, 2 copies the text, 3 deletes the message and 4 retracts
 * it. Deleting and retracting change both the IM layer, through IMCore, and the activity's
 * conversationsAdapter. A null or unknown code does nothing.
 */
package com.tortera.aismapp.function.chat

import android.text.TextUtils
import android.widget.Toast
import com.tortera.aismapp.R
import com.tortera.aismapp.function.chat.im.IMCore
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.TimeUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.listener.ItemClickListener
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.star.common.utils.ShearPlateUtils
import com.star.common.utils.userhelper.UserInfoCache

/**
 * canCopyHidden lets the real text of a hidden message be copied even by a non-VIP user.
 */
class ConversationItemClickListener(
    private val activity: ConversationActivity,
    private val message: EMMessage?,
    private val canCopyHidden: Boolean,
) : ItemClickListener {
    override fun onItemClick(data: Any?) {
        when (data as Int?) {
            1 -> {
                ActivityUtil.startReport(activity, activity.targetUid)
            }
            2 -> {
                if (message?.type == EMMessage.Type.TXT && message?.body is EMTextMessageBody) {
                    val isHiddenMsg = message?.ext()?.get("hidden") //是否隐藏消息
                    // The placeholder is copied only when all three conditions hold. Example: a
                    // non-VIP user, canCopyHidden false and ext hidden = true copies the
                    // placeholder. A hidden value stored as anything other than a Boolean copies
                    // the real text.
                    if (!canCopyHidden && !UserInfoCache.getInstance().userInfo.isVip
                        && isHiddenMsg is Boolean && isHiddenMsg
                    ) {
                        ShearPlateUtils.copy(ResourceUtil.getString(R.string.string_hide))
                    } else {
                        ShearPlateUtils.copy((message?.body as EMTextMessageBody).message)
                    }
                    ToastUtils.showFormattedToast(
                        Toast.LENGTH_SHORT,
                        ResourceUtil.getString(R.string.string_copy_success)
                    )
                }
            }
            3 -> {
                message?.let {
                    // The stored message is deleted first, and its list row is removed only if a
                    // row with the same msgId is found.
                    IMCore.getInstance().deleteMessage(it.conversationId(), it.msgId)
                    activity.conversationsAdapter?.let { adapter ->
                        val messageAdapter = adapter.messages
                        var index = -1
                        for ((i, msg) in messageAdapter.withIndex()) {
                            if (TextUtils.equals(msg.msgId, it.msgId)) {
                                index = i
                                break
                            }
                        }
                        if (index != -1 && index < messageAdapter.size)
                            activity.conversationsAdapter?.let { adapter ->
                                if (index >= adapter.messages.size) return
                                adapter.messages.removeAt(index)
                                adapter.notifyItemRemoved(index)
                            }
                    }
                }
            }
            4 -> {
                message?.let {
                    val serverTime = TimeUtil.currentServerTime()
                    // Messages more than three minutes (180000 ms) old by server time are refused.
                    // Example: msgTime 1000000 and server time 1200000 differ by 200000, so the
                    // toast is shown. A server time earlier than msgTime is allowed through.
                    if (serverTime >= it.msgTime && serverTime - it.msgTime > 3 * 60 * 1000) {
                        ToastUtils.showResourceToast(R.string.string_revoke_not_hint, Toast.LENGTH_SHORT)
                    } else {
                        // The row is retracted locally first. Then a retract_msg command carrying
                        // the message id and opt_name "user" is sent to the peer's imId.
                        activity.conversationsAdapter?.retractMessage(message.msgId, "user")
                        val extras = HashMap<String, String>()
                        extras["msg_id"] = it.msgId
                        extras["opt_name"] = "user"
                        IMCore.getInstance()
                            .sendCmdMessage("retract_msg", activity.imId.toString(), extras)
                    }
                }
            }
        }
    }

}
