/*
 * Binds PhotoBean items of the home photo wall to ivPhoto, picking a style code for applyStyle
 * from file_type and type. Videos (file_type 2) use original_photo_url with style 0. Type 3 uses
 * the original URL with photo_url as a second argument and style 3. Everything else uses photo_url
 * with style 1.
 */
package com.tortera.aismapp.function.home.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ItemHomePicBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.db.entities.PhotoBean

/**
 * 首页照片墙适配器
 */
class HomePhotoAdapter : BaseQuickAdapter<PhotoBean, BaseDataBindingHolder<ItemHomePicBinding>>(R.layout.item_home_pic) {


    override fun convert(holder: BaseDataBindingHolder<ItemHomePicBinding>, item: PhotoBean) {
        val binding: ItemHomePicBinding? = holder.dataBinding
        binding?.run {
            if (item.file_type == 2) {
                val videoUrl = item.original_photo_url
                // When the chosen URL is null, applyStyle is not called and ivPhoto is left as it
                // was.
                videoUrl?.apply {
                    ivPhoto.applyStyle(0, this, null)
                }
            } else {
                if (item.type == 3) {
                    val dialogUrl = item.original_photo_url
                    dialogUrl?.apply {
                        ivPhoto.applyStyle(3, this, item.photo_url)
                    }
                } else {
                    item.photo_url?.apply {
                        ivPhoto.applyStyle(1, this, null)
                    }
                }
            }
        }
    }
}
