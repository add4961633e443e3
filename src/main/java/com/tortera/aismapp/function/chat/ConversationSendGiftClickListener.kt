package com.tortera.aismapp.function.chat

import com.tortera.aismapp.view.dialog.ConversationSendGiftDialog

/**
 * Gift dialog click listener holding a nullable reference to the conversation screen.
 */
class ConversationSendGiftClickListener(val conversationActivity: ConversationActivity?) : ConversationSendGiftDialog.OnClickListener
