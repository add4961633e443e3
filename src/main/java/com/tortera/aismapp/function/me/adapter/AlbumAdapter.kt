/*
 * Binds each PhotoBean to an album grid cell. It picks a style code and a URL for
 * ivPhoto.applyStyle from the item's file_type and type. A row whose chosen URL is null leaves
 * ivPhoto untouched.
 */
package com.tortera.aismapp.function.me.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ItemAlbumBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.db.entities.PhotoBean

class AlbumAdapter : BaseQuickAdapter<PhotoBean, BaseDataBindingHolder<ItemAlbumBinding>>(R.layout.item_album) {
    override fun convert(holder: BaseDataBindingHolder<ItemAlbumBinding>, item: PhotoBean) {
        holder.dataBinding?.run {
            val file_type = item.file_type
            // The branches are tested in order, so an item with file_type 2 and type 3 takes the
            // first branch and gets style 0, not style 3.
            when {
                file_type == 2 -> {
                    item.original_photo_url?.let {
                        ivPhoto.applyStyle(0, it, null)
                    }
                }
                item.type == 3 -> {
                    item.original_photo_url?.let {
                        ivPhoto.applyStyle(3, it, item.photo_url)
                    }
                }
                else -> { // fall back to original_photo_url when photo_url is empty
                    // If photo_url is null or empty, original_photo_url is used instead. If that
                    // is also null, the let block skips the applyStyle call.
                    val url = if (item.photo_url.isNullOrEmpty()) item.original_photo_url else item.photo_url
                    url?.let {
                        ivPhoto.applyStyle(1, it, null)
                    }
                }
            }
        }
    }
}
