package com.tortera.aismapp.function.chat

import com.hyphenate.EMCallBack

/**
 * Result of pinning or unpinning a conversation in IM: on success the list reloads from page 1.
 */
class PinConversationCallback(private val fragment: MessageFragment) : EMCallBack {
    override fun onSuccess() {
        fragment.activity?.runOnUiThread { fragment.requestMsgPage(true) }
    }

    override fun onError(code: Int, error: String?) {
    }
}
