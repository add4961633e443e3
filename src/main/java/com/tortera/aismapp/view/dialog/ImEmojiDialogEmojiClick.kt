/*
 * Handles taps in the emoji grid by making the tapped emoji the panel's selection.
 */
package com.tortera.aismapp.view.dialog

import com.tortera.aismapp.data.response.EmojiResponse
import com.tortera.aismapp.function.chat.adapter.EmojiAdapter

/**
 * 面板Emoji--点击处理类
 * */
class ImEmojiDialogEmojiClick(private val dialog: ImEmojiDialog) :
    EmojiAdapter.EmojiItemClick {
    /** The tapped emoji becomes the selection, which enables "send". */
    override fun onItemClick(holder: EmojiAdapter.EmojiHolder, emoji: EmojiResponse) {
        dialog.selectedEmoji = emoji
        dialog.updateSendButton()
        // The whole grid is redrawn so items can show the new selection; with no adapter set, only
        // the button changes.
        dialog.emojiAdapter?.notifyDataSetChanged()
    }
}
