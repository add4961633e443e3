package com.tortera.aismapp.function.chat.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.StickerResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.star.common.image.frescolib.FrescoUtils

/**
 * Sticker grid of the sticker dialog; the item click listener sends the tapped sticker.
 */
class StickerAdapter : BaseQuickAdapter<StickerResponse, BaseViewHolder>(R.layout.item_sticker_layout) {
    override fun convert(holder: BaseViewHolder, item: StickerResponse) {
        FrescoUtils.loadView(holder.getView<SimpleDraweeView>(R.id.iv_img), item.png)
    }
}
