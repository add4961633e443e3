/*
 * Reacts to status updates of outgoing IM messages in the open conversation. A message in progress
 * is appended once, matched by msgId, and the list scrolls to the end. Any other status is copied,
 * together with the message time, onto the matching message already shown. Reads and writes of the
 * adapter's message list are synchronized on that list.
 */
package com.tortera.aismapp.function.chat

import android.text.TextUtils
import android.view.View
import com.hyphenate.chat.EMMessage

class SendingMessageObserver(private val activity: ConversationActivity) :
    Function1<EMMessage, Unit> {

    override fun invoke(emMessage: EMMessage) {
        run {
            if (emMessage.status() === EMMessage.Status.INPROGRESS) {
                activity.conversationsAdapter?.run {
                    synchronized(messages) {
                        var hasItem = false
                        // The linear scan by msgId keeps a repeated INPROGRESS event from adding
                        // the same message twice.
                        for (msg in messages) {
                            if (TextUtils.equals(msg.msgId, emMessage.msgId)) {
                                hasItem = true
                                break
                            }
                        }
                        if (!hasItem) {
                            addMessage(emMessage)
                            val latestPosition: Int = this.itemCount - 1
                            // On an empty adapter, itemCount - 1 is -1, so the scroll is skipped.
                            if (latestPosition >= 0) {
                                recyclerView.scrollToPosition(latestPosition)
                            }
                        }
                    }
                }
            } else {
                activity.conversationsAdapter?.run {
                    var position = -1
                    synchronized(messages) {
                        position =
                            messages.indexOfFirst { TextUtils.equals(it.msgId, emMessage.msgId) }
                        // A status update for a msgId not in the list gives -1 and is dropped.
                        if (position != -1 && position < messages.size) {
                            messages[position].setStatus(emMessage.status())
                            messages[position].msgTime = emMessage.msgTime
                            // The adapter position is offset by the header count, so message index
                            // 3 with one header refreshes item 4.
                            notifyItemChanged(position + headers.size())
                        }
                    }
                }
            }
        }
        // Any update means the chat has content, so the quick-greetings strip for an empty chat is hidden.
        if (activity.binding.flQuickGreetings.visibility == View.VISIBLE) {
            activity.binding.flQuickGreetings.visibility = View.GONE
        }
    }
}
