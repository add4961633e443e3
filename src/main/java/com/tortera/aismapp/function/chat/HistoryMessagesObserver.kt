/*
 * Merges a batch of history messages into the conversation list after a load. It first ends any
 * pull-to-refresh, then drops custom voice_video messages whose status param is 100. Next it
 * either fills an empty adapter or prepends the batch above the existing messages. Afterwards it
 * marks the conversation read from the adapter's first message and shows or hides the friends hint
 * depending on who sent that message.
 */
package com.tortera.aismapp.function.chat

import android.text.TextUtils
import android.view.View
import com.tortera.aismapp.function.chat.model.ConversationModel
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage

/**
 * 类 名：聊天记录回调
 */
class HistoryMessagesObserver(private val activity: ConversationActivity):(MutableList<EMMessage>?)->Unit {
    override fun invoke(messageList: MutableList<EMMessage>?) {
        // The spinner is stopped even when the batch is null or empty, so a load that returns
        // nothing still ends the refresh.
        if(ConversationActivity.bindingOf(activity).refreshLayout.isRefreshing){
            ConversationActivity.bindingOf(activity).refreshLayout.finishRefresh()
        }
        try {
            messageList?.let { list ->
                val iter = list.iterator()
                while (iter.hasNext()) {
                    val m = iter.next()
                    // Removal goes through the iterator in place, so the filtered list is the one
                    // later added to the adapter. A status that is not a numeric String throws,
                    // and the catch below prints it; any messages after that point stay
                    // unfiltered.
                    if (m.type == EMMessage.Type.CUSTOM && m.body is EMCustomMessageBody) {
                        if ((m.body as EMCustomMessageBody).event() == "voice_video") {
                            val status = (m.body as EMCustomMessageBody).params["status"]
                            val iStatus: Int? = if(status != null) (status as String).toInt() else null
                            if (iStatus != null && iStatus == 100) {
                                iter.remove()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (null != messageList && messageList.size > 0) {
            var oldMessage: EMMessage? = null
            if (null != activity.conversationsAdapter) {
                val datas = activity.conversationsAdapter?.messages
                if (datas != null && datas.size > 0) {
                    oldMessage = datas[0]
                }
            }
            // oldMessage only tells whether the adapter already holds messages; when it holds
            // none, setData takes the whole batch.
            if (null == oldMessage) {
                activity.conversationsAdapter?.setData(messageList)
            } else {
                activity.conversationsAdapter?.let {
                        // Locks the adapter's message list while it drops batch entries that list
                        // already contains, judged by EMMessage equality, so an overlapping page
                        // is not inserted twice.
                        synchronized(it.messages){
                            val iterator = messageList.iterator()
                            while (iterator.hasNext()) {
                                if (it.messages.contains(iterator.next())) {
                                    iterator.remove()
                                }
                            }
                            if (!messageList.isEmpty()) {
                                val changeItemCount: Int = messageList.size
                                // Example: if 3 messages remain, they take positions 0 to 2, the
                                // adapter is told of 3 items inserted from 0, and the list scrolls
                                // to position 2, the last inserted.
                                it.messages.addAll(0, messageList)
                                it.notifyItemRangeInserted(0, changeItemCount)
                                it.recyclerView
                                    .scrollToPosition(changeItemCount - 1)
                            }
                        }
                }
            }
            // Re-reads the first adapter message after the merge. It marks the conversation read
            // by that message's conversationId only when conversationModel is set.
            var message: EMMessage? = null
            if (null != activity.conversationsAdapter) {
                val datas = activity.conversationsAdapter?.messages
                if (datas != null && datas.size > 0) {
                    message = datas[0]
                }
            }
            if (null != message && activity.conversationModel != null) {
                ConversationModel.markConversationRead(message.conversationId())
            }
            // The hint shows only when friendState is nonzero and the first message was sent by
            // imId, compared as text. None of this runs for a null or empty batch, so the hint
            // then keeps its earlier visibility.
            val isFriend = activity.friendState != 0 && message != null && TextUtils.equals(activity.imId.toString(), message.from)
            ConversationActivity.bindingOf(activity).tvFriendsHint.visibility = if (isFriend) View.VISIBLE else View.GONE
        }
    }
}
