/*
 * Shows PhotoBean items as banner pages: each page is inflated from ItemAiPicPageBinding, and
 * onBindView chooses which URL and which applyStyle mode the page's photo view gets. The adapter
 * is built with a null data list, and getData returns the list that the banner binds.
 */
package com.tortera.aismapp.function.me.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortera.aismapp.databinding.ItemAiPicPageBinding
import com.star.common.db.entities.PhotoBean
import com.youth.banner.adapter.BannerAdapter

class MeBannerAvatarAdapter :
    BannerAdapter<PhotoBean, MeBannerAvatarAdapter.MyAvatarViewHolder>(null) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MyAvatarViewHolder {
        return MyAvatarViewHolder(ItemAiPicPageBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindView(holder: MyAvatarViewHolder, data: PhotoBean, position: Int, size: Int) {
        holder.binding.run {
            val it = data
            when {
                // file_type is tested before type, so a bean with file_type 2 and type 3 takes
                // this branch with mode 0; in every branch a null URL means nothing is set on
                // ivPhotoView.
                it.file_type == 2 -> it.original_photo_url?.let { url ->
                    ivPhotoView.applyStyle(0, url, null)
                }

                it.type == 3 -> it.original_photo_url?.let { url ->
                    ivPhotoView.applyStyle(3, url, it.photo_url)
                }

                else -> it.photo_url?.let { url ->
                    ivPhotoView.applyStyle(1, url, null)
                }
            }
        }
    }

    /**
     * Returns the mDatas field itself, the same list the banner binds pages from.
     */
    fun getData(): List<PhotoBean> = mDatas

    /** Tap on one photo of the banner. */
    interface OnPhotoClickListener {
        fun onPhotoClick(photo: PhotoBean)
    }

    inner class MyAvatarViewHolder(val binding: ItemAiPicPageBinding) :
        RecyclerView.ViewHolder(binding.rootView)
}
