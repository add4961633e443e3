/*
 * When a non-empty emoji list arrives, builds a fresh EmojiAdapter for the emoji dialog. A null or
 * empty list, or a missing dialog, leaves the current panel unchanged.
 */
package com.tortera.aismapp.function.chat

import com.tortera.aismapp.data.response.EmojiResponse
import com.tortera.aismapp.function.chat.adapter.EmojiAdapter
import com.tortera.aismapp.view.dialog.ImEmojiDialogEmojiClick

class EmojiListObserver(private val activity: ConversationActivity) :
    Function1<List<EmojiResponse>?, Unit> {

    override fun invoke(emojis: List<EmojiResponse>?) {
        if (!emojis.isNullOrEmpty()) {
            activity.emojiDialog?.apply {
                // Taps on emojis are routed back to this dialog through ImEmojiDialogEmojiClick.
                val adapter = EmojiAdapter(ImEmojiDialogEmojiClick(this))
                emojiAdapter = adapter
                adapter.setEmojiData(emojis)
                // A panel opened before the list arrived shows it at once.
                mBinding?.emojiList?.adapter = adapter
            }
        }
    }
}
