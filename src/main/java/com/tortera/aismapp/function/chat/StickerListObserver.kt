/*
 * Installs a new StickerAdapter holding the received stickers in the sticker dialog. A null or
 * empty list, or a missing dialog, changes nothing.
 */
package com.tortera.aismapp.function.chat

import androidx.constraintlayout.core.state.ListenerDispatcher
import com.tortera.aismapp.data.response.StickerResponse
import com.tortera.aismapp.function.chat.adapter.StickerAdapter

class StickerListObserver(private val activity: ConversationActivity) :
    Function1<List<StickerResponse>?, Unit> {

    override fun invoke(stickers: List<StickerResponse>?) {
        if (!stickers.isNullOrEmpty()) {
            activity.stickerDialog?.apply {
                // Every non-empty delivery replaces the previous adapter, so an older list is
                // discarded rather than merged.
                stickerAdapter = StickerAdapter()
                stickerAdapter?.setList(stickers)
                // A panel opened before the list arrived shows it at once, its taps joined.
                mBinding?.stickerRecycler?.adapter = stickerAdapter
                // Item clicks go to a ListenerDispatcher built from this dialog with argument 0.
                stickerAdapter?.setOnItemClickListener(ListenerDispatcher(this, 0))
            }
        }
    }
}
