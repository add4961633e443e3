/*
 * Binds profile photo rows and tracks one selected photo, marked by a white stroke frame instead
 * of a dim one. The first bind that has data picks data[0]. A tap on any photo moves the selection
 * and redraws every row. Each photo is drawn by applyStyle in one of three modes, chosen from
 * file_type and type.
 */
package com.tortera.aismapp.function.profile.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ItemProfilePicBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.db.entities.PhotoBean

class AiPhotoAdapter : BaseQuickAdapter<PhotoBean, BaseDataBindingHolder<ItemProfilePicBinding>>(R.layout.item_profile_pic) {
    var selectedPhoto: PhotoBean? = null

    var listener: OnUpdateSelectListener? = null
        private set

    fun setListener(listener: OnUpdateSelectListener?) {
        this.listener = listener
    }

    interface OnUpdateSelectListener {
    }

    override fun convert(holder: BaseDataBindingHolder<ItemProfilePicBinding>, item: PhotoBean) {
        val photo = item
        val binding = holder.dataBinding
        if (binding != null) {
            // 设置选中框框
            if (selectedPhoto == null) {
                // This default applies only while nothing is selected and data is non-empty. Once
                // set, it is not applied again unless selectedPhoto is set back to null.
                if (data != null && data.size > 0) {
                    selectedPhoto = data[DEFAULT_INDEX] as PhotoBean?
                }
            }
            // The comparison uses ==, that is equals, so two equal PhotoBean instances both show
            // as selected.
            val isSelected = (photo == selectedPhoto)
            if(isSelected) {
                binding.avatarImage.setImageResource(R.drawable.shape_white_r6_stroke)
            } else {
                binding.avatarImage.setImageResource(R.drawable.shape_black_30_r6)
            }
            val fileType = photo.file_type
            val photoStyleView = binding.photoStyle
            // file_type 2 gives style 0 with original_photo_url. Otherwise, type 3 gives style 3
            // with original_photo_url plus photo_url, and anything else gives style 1 with
            // photo_url. If the needed url is null, applyStyle is skipped and the view keeps what
            // it last showed.
            if (fileType != null && fileType == 2) {
                val url: String? = photo.original_photo_url
                if (url != null) {
                    photoStyleView.applyStyle(0, url, null as String?)
                }
            } else {
                val type = photo.type
                if (type != null && type == 3) {
                    val unlockIcon = photo.original_photo_url
                    if (unlockIcon != null) {
                        photoStyleView.applyStyle(3, unlockIcon, photo.photo_url)
                    }
                } else {
                    val avatar = photo.photo_url
                    if (avatar != null) {
                        photoStyleView.applyStyle(
                            1,
                            avatar,
                            null
                        )
                    }
                }
            }

            photoStyleView.setOnClickListener {
                // 设置选中项
                selectedPhoto = photo
                // A full refresh is needed so the row that held the old selection redraws with the
                // dim frame.
                notifyDataSetChanged()
            }
        }
    }

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        this.listener = listener
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
