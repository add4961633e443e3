package com.tortera.aismapp.function.chat

import com.tortera.aismapp.data.response.StickerResponse
import com.tortera.aismapp.view.dialog.ImStickerDialog

/**
 * Sticker message listener that holds the activity it acts on.
 */
class ConversationStickerMsgListener(val activity: ConversationActivity) :
    ImStickerDialog.OnStickerMsgListener {
    /** A picked sticker is sent to the open conversation. */
    override fun onStickerClick(sticker: StickerResponse) {
        activity.conversationModel?.sendSticker(sticker)
    }
}
