package com.tortera.aismapp.function.chat.holder.listener

import com.tortera.aismapp.function.chat.ConversationActivity
import com.hyphenate.chat.EMMessage

/**
 * What a message holder reports to its chat screen: taps on a message body or a gift bubble. The
 * long-press menu opens on [conversationActivity].
 */
interface ImHolderListener {
    val conversationActivity: ConversationActivity

    fun handleMessageClick(isSelf: Boolean, message: EMMessage?)

    /** A tap on a gift bubble replays that gift's animation. */
    fun onBubbleClick(giftId: String?, video: String?) {
        conversationActivity.showGiftAnimation(giftId, video)
    }
}
