/*
 * Shows profile photos in rows whose layout depends on each item's itemType: -1 is an upload cell,
 * 0 a single blurred photo and 1 a pair of small blurred photos. init maps each type to its layout
 * and registers the tappable views. convert fills the photo views for types 0 and 1 only; the
 * upload cell gets nothing here beyond its click registration.
 */
package com.tortera.aismapp.function.profile.adapter

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.PhotoShowBean
import com.tortera.aismapp.databinding.ItemRealProfilePicBinding
import com.tortera.aismapp.databinding.ItemRealProfilePicMinBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

class RealPhotoAdapter :
    BaseMultiItemQuickAdapter<PhotoShowBean, BaseDataBindingHolder<*>>() {
    override fun convert(
        holder: BaseDataBindingHolder<*>,
        item: PhotoShowBean,
    ) {
        when (item.itemType) {
            0 -> {
                // The holder's binding type is not fixed at compile time, so each branch checks it
                // before casting and skips binding on a mismatch.
                if (holder.dataBinding is ItemRealProfilePicBinding) {
                    val mBinding = holder.dataBinding as ItemRealProfilePicBinding
                    FrescoUtils.loadBlurView(
                        mBinding.ivPhoto,
                        item.photo_url,
                        18,
                        R.drawable.icon_avatar_default
                    )
                }
            }

            1 -> {
                if (holder.dataBinding is ItemRealProfilePicMinBinding) {
                    val mBinding = holder.dataBinding as ItemRealProfilePicMinBinding
                    // A null photo list leaves the row unbound.
                    if (item.photos == null) return
                    val size = item.photos.size
                    // Only the first two photos are shown. For example, three photos fill the two
                    // views with photos 0 and 1.
                    if (size > 1) {
                        mBinding.ivPhotoMine1.visibility = View.VISIBLE
                        FrescoUtils.loadBlurView(
                            mBinding.ivPhotoMine, item.photos[0].photo_url, 18,
                            R.drawable.icon_avatar_default
                        )
                        FrescoUtils.loadBlurView(
                            mBinding.ivPhotoMine1, item.photos[1].photo_url, 18,
                            R.drawable.icon_avatar_default
                        )
                    } else if (item.photos.size > 0) {

                        // With one photo, the second view becomes INVISIBLE, which hides it but
                        // keeps its space in the layout.
                        mBinding.ivPhotoMine1.visibility = View.INVISIBLE
                        FrescoUtils.loadBlurView(
                            mBinding.ivPhotoMine, item.photos[0].photo_url, 18,
                            R.drawable.icon_avatar_default
                        )
                    }
                }
            }
        }


    }

    init {
        // Taps on these four views are routed to the adapter's child click listener.
        addChildClickViewIds(R.id.cl_upload, R.id.iv_photo, R.id.iv_photo_mine, R.id.iv_photo_mine1)
        addItemType(-1, R.layout.item_upload_profile_pic)
        addItemType(0, R.layout.item_real_profile_pic)
        addItemType(1, R.layout.item_real_profile_pic_min)
    }
}
