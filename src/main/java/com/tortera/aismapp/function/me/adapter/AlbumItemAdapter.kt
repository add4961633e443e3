/*
 * Uses the same binding rules as AlbumAdapter, applied to the item_album_view layout. Each
 * PhotoBean picks a style code and a URL for ivPhoto.applyStyle by checking file_type first, then
 * type, then a fallback.
 */
package com.tortera.aismapp.function.me.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ItemAlbumViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.db.entities.PhotoBean

class AlbumItemAdapter : BaseQuickAdapter<PhotoBean, BaseDataBindingHolder<ItemAlbumViewBinding>>(R.layout.item_album_view) {
    override fun convert(holder: BaseDataBindingHolder<ItemAlbumViewBinding>, item: PhotoBean) {
        holder.dataBinding?.run {
            val file_type = item.file_type
            // The checks run top to bottom, so file_type 2 wins over type 3. Only the type 3
            // branch passes photo_url as the third argument.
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
                // photo_url is used when it has text, and original_photo_url otherwise. If the
                // chosen value is still null, nothing is applied to ivPhoto.
                val url = if (item.photo_url.isNullOrEmpty()) item.original_photo_url else item.photo_url
                url?.let {
                    ivPhoto.applyStyle(1, it, null)
                    }
                }
            }
        }
    }
}
