package com.tortera.aismapp.function.chat.im.listener

import com.hyphenate.chat.EMMessage

/**
 * Results of local IM queries. onMessagesLoaded gets the loaded conversations (null on error); the
 * list is star-projected, so implementations cast the elements themselves. queryHistoryMsgResult
 * gets one page of a conversation's history and the cursor to continue from.
 */
interface QueryMessageCallback {
    fun onMessagesLoaded(messages: MutableList<*>?)

    fun queryHistoryMsgResult(cursor: String?, messageList: MutableList<EMMessage>?) {}
}
