/*
 * Applies a previewed decorate item to TopPropsPreviewFragment's views, but only when the item's
 * type equals the fragment's previewType; a mismatched item is just logged. Types 2, 5 and any
 * others change nothing.
 */
package com.tortera.aismapp.function.backpackshopping

import android.view.View
import androidx.lifecycle.Observer
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.DecorateListResponse
import com.tortera.aismapp.utils.ResourceUtil
import com.blankj.utilcode.util.LogUtils
import com.star.common.image.frescolib.FrescoUtils

/**
 * 顶部ui预览类型
 */
class TopPropsPreviewObserver(private val fragment: TopPropsPreviewFragment) : Observer<DecorateListResponse> {
    override fun onChanged(data: DecorateListResponse) {
        LogUtils.a("传递的数据" + data)
        if (data.type == 1 && fragment.previewType == 1) {
            // For type 1, special_effect is loaded from its URL onto the avatar frame and played;
            // a null or empty value leaves the frame as it was.
            if(data.special_effect != null) {
                if (data.special_effect.isNullOrEmpty()) {
                } else {
                    fragment.mBinding.ivAvatarFrame.setAnimationFromUrl(data.special_effect)
                    fragment.mBinding.ivAvatarFrame.playAnimation()
                }
            }
        }else if(data.type == 2 && fragment.previewType == 2){
        }
        else if(data.type == 3 && fragment.previewType == 3){
            // For type 3, the card background image is shown, and the sign and city text turn
            // white with a new city background.
            fragment.mBinding.ivCardInfo.visibility = View.VISIBLE
            FrescoUtils.loadView(fragment.mBinding.ivCardInfo, data.image)
            fragment.mBinding.tvSign.setTextColor(ResourceUtil.getColor(R.color.white))
            fragment.mBinding.tvCity.setTextColor(ResourceUtil.getColor(R.color.white))
            fragment.mBinding.tvCity.setBackgroundResource(R.drawable.shape_whith_20_r24)
        }else if(data.type == 4 && fragment.previewType == 4){
            // For type 4, the bubble image is shown and the name block is hidden.
            FrescoUtils.loadView(fragment.mBinding.ivChatBubble, data.image)
            fragment.mBinding.ivChatBubble.visibility = View.VISIBLE
            fragment.mBinding.clNameInfo.visibility = View.GONE
        }
    }

}
