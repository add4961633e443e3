package com.tortera.aismapp.function.chat

import com.tortera.aismapp.view.dialog.ImEmojiDialog

/**
 * 发送表情监听
 */
internal class ConversationEmojiMsgListener(private val conversationActivity: ConversationActivity?) : ImEmojiDialog.OnEmojiMsgListener
