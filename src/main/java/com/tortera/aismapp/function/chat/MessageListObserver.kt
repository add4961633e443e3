/*
 * Replaces the adapter's messages with a mutable copy of each newly loaded list, and does nothing
 * while the adapter is null.
 */
package com.tortera.aismapp.function.chat

import com.hyphenate.chat.EMMessage

class MessageListObserver(private val activity: ConversationActivity) :
    Function1<List<EMMessage>, Unit> {

    override fun invoke(list: List<EMMessage>) {
        activity.conversationsAdapter?.setData(list.toMutableList())
    }
}
