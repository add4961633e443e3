/*
 * Decides whether a tapped chat message opens normally or is gated. Messages whose ext map flags
 * them as hidden reach the activity's body-click handler only when the relevant party has VIP
 * status; otherwise a VIP dialog or a gift dialog is shown instead.
 */
package com.tortera.aismapp.function.chat

import com.tortera.aismapp.function.chat.holder.listener.ImHolderListener
import com.tortera.aismapp.utils.ActivityUtil
import com.hyphenate.chat.EMMessage
import com.star.common.utils.userhelper.UserInfoCache

/**
 * 消息监听
 */
internal class ConversationMessageClickListener(override val conversationActivity: ConversationActivity) : ImHolderListener {
    override fun handleMessageClick(isSelf: Boolean, message: EMMessage?) {
        val hidden = message?.ext()?.get("hidden")
        // Only a Boolean true counts as hidden; a missing key or a non-Boolean value takes the
        // plain path.
        if (hidden is Boolean && hidden) {
            if (isSelf) {
                // For the user's own message the current user's VIP flag decides.
                if (!UserInfoCache.getInstance().userInfo.isVip) {
                    ActivityUtil.startVipDialog(conversationActivity!!.supportFragmentManager, conversationActivity.targetUid)
                    return
                }
            } else {
                // For the partner's message their vip level decides, and a missing value counts as
                // 0, which opens the gift dialog.
                val vip = conversationActivity!!.chatUserInfo?.to_user_info?.vip?:0
                if (vip <= 0) {
                    conversationActivity.showSendGiftDialog(true)
                    return
                }
            }
            conversationActivity!!.onMessageBodyClick(isSelf, message)
        } else {
            conversationActivity!!.onMessageBodyClick(isSelf, message)
        }
    }
}
