/*
 * Removes a deleted IM message from the conversation list and notifies the adapter. Because the
 * position comes from indexOf, a message that is not in the list changes nothing.
 */
package com.tortera.aismapp.function.chat

import com.hyphenate.chat.EMMessage

class DeletedMessageObserver(private val activity: ConversationActivity) :
    Function1<EMMessage, Unit> {

    override fun invoke(emMessage: EMMessage) {
        activity.conversationsAdapter?.run {
            messages?.indexOf(emMessage)?.let { position ->
                if (position >= 0) {
                    activity.conversationsAdapter?.run {
                        if (position < messages.size) {
                            messages.removeAt(position)
                            // Adapter rows include the headers, so list index 2 with one header is
                            // notified as row 3.
                            notifyItemRemoved(position + headers.size())
                        }
                    }
                }
            }
        }
    }
}
