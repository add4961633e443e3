/*
 * Binds chat photo rows. Each item is cast to PhotoBean, and its image view is styled by the first
 * matching case. If the chosen URL is null, applyStyle is not called.
 */
package com.tortera.aismapp.function.chat.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ItemChatPicBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.db.entities.PhotoBean

class ChatPhotoAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemChatPicBinding>>(
    R.layout.item_chat_pic) {
    override fun convert(holder: BaseDataBindingHolder<ItemChatPicBinding>, item: Any) {
        // Any item that is not a PhotoBean throws ClassCastException here.
        val photoBean = item as PhotoBean
        holder.dataBinding?.let { dataBinding ->
            when {
                (photoBean.file_type == 2) -> {
                    photoBean.original_photo_url?.let {
                        dataBinding.ivPhoto.applyStyle(0,
                            it, null)
                    }
                }

                (photoBean.type == 3) -> {
                    // Only this case passes a second URL, photo_url, alongside original_photo_url.
                    photoBean.original_photo_url?.let {
                        dataBinding.ivPhoto.applyStyle(3,
                            it, photoBean.photo_url)
                    }
                }

                else -> {
                    // This is the fallback, and it uses photo_url rather than original_photo_url.
                    photoBean.photo_url?.let {
                        dataBinding.ivPhoto.applyStyle(1,
                            it, null)
                    }
                }
            }
        }
    }
}
