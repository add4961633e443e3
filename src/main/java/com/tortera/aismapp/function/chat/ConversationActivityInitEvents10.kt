package com.tortera.aismapp.function.chat

import com.tortera.aismapp.view.dialog.ImStickerDialog

/**
 * Sticker message listener that holds the activity it acts on.
 */
class ConversationActivityInitEvents10(val activity: ConversationActivity) :
    ImStickerDialog.OnStickerMsgListener
