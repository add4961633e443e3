/*
 * Receives a page of history messages from ConversationModel.loadHistoryMsg and advances the
 * model's historyCursor. It drops command messages and posts the rest, sorted by msgTime
 * ascending, to historyMessagesData.
 */
package com.tortera.aismapp.function.chat.model

import android.text.TextUtils
import com.tortera.aismapp.function.chat.im.listener.QueryMessageCallback
import com.hyphenate.chat.EMMessage

class LoadHistoryMsgCallback(private val viewModel: ConversationModel) : QueryMessageCallback {
    override fun onMessagesLoaded(messages: MutableList<*>?) {
    }

    override fun queryHistoryMsgResult(cursor: String?, messageList: MutableList<EMMessage>?) {
        // An empty or null cursor, as from an empty page, keeps the previous cursor.
        if (!TextUtils.isEmpty(cursor)) {
            viewModel.historyCursor = cursor ?: ""
        }
        var filteredList = messageList?.filterNotNull()?.filter { emMessage ->
            emMessage.type != EMMessage.Type.CMD
        }?.toMutableList()
        if (filteredList != null) {
            if (filteredList.size > 1) filteredList.sortBy {
                it.msgTime
            }
        }
        // Nothing is posted before onCreate creates historyMessagesData.
        viewModel.historyMessagesData?.postValue(filteredList)
    }
}
