package com.tortera.aismapp.function.chat

import com.tortera.aismapp.view.dialog.ConversationSendGiftDialog

/**
 * Listener of the chat's gift dialog. A sent gift is shown by [conversationActivity]; after a VIP
 * gift the chat permission is fetched again so the limits reflect the new state.
 */
class ConversationActivityOnSendGiftListener(val conversationActivity: ConversationActivity) :
    ConversationSendGiftDialog.OnClickListener {
    override fun onVip() {
        conversationActivity.conversationModel?.chatAllowGreet(conversationActivity.targetUid)
    }
}
