/*
 * Shows the gift animation for a selected gift's id and video on the conversation screen, doing
 * nothing once that reference is null; confirming calls onVip.
 */
package com.tortera.aismapp.function.chat

import com.tortera.aismapp.data.bean.GiftListBean
import com.tortera.aismapp.view.dialog.SendGiftDialog

class ConversationGiftSelectListener(private val conversationActivity: ConversationActivity?) : SendGiftDialog.OnClickListener {
    override fun onSelect(bean: GiftListBean) {
        bean?.apply {
            conversationActivity?.showGiftAnimation(id, video)
        }
    }

    override fun onConfirm() {
        onVip()
    }
}
