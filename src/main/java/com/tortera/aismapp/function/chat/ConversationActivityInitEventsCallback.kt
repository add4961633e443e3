package com.tortera.aismapp.function.chat

import com.tortera.aismapp.view.dialog.ImEmojiDialog

/**
 * Emoji dialog listener of the chat; the dialog's send button sends the picked emoji through
 * [activity]'s model.
 */
class ConversationActivityInitEventsCallback(val activity: ConversationActivity) : ImEmojiDialog.OnEmojiMsgListener
