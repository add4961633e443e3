/*
 * Renders one cell per gift on a gift wall. Gifts received at least once get a lit style and the
 * rest a greyed style. The showTvShow flag and itemClickListener belong to the adapter and are
 * read when a cell is bound or tapped. A change to showTvShow therefore shows only on cells bound
 * afterwards.
 */
package com.tortera.aismapp.function.profile.adapter

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.GiftWallBean
import com.tortera.aismapp.databinding.ItemGiftWallBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.view.listener.ItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils
import common.R.font

class GiftWallAdapter :
    BaseQuickAdapter<GiftWallBean, BaseDataBindingHolder<ItemGiftWallBinding>>(R.layout.item_gift_wall) {
    companion object {
        /**
         * Threshold on the received count: only counts above it get the lit style.
         */
        const val defaultCount = 0
    }

    var showTvShow = false

    override fun convert(
        holder: BaseDataBindingHolder<ItemGiftWallBinding>,
        item: GiftWallBean,
    ) {
    	val mBinding = holder?.dataBinding ?: return
        val giftName = item.gift_name
        mBinding.tvName.text = giftName
        // A null count is treated as 0, so that gift falls into the greyed branch.
        val currentCount = item.received_gift_cnt ?: 0
        if (currentCount > defaultCount) {
            FrescoUtils.loadView(mBinding.ivGift, item.image)
            mBinding.tvName.setTextColor(ResourceUtil.getColor(R.color.white))
            mBinding.tvCount.setTextColor(ResourceUtil.getColor(R.color.white))
            // Example: received_gift_cnt 3 gives "x3" in white semibold text over the full image.
            mBinding.tvCount.text = "x${item.received_gift_cnt}"
            mBinding.tvCount.typeface =
                ResourcesCompat.getFont(CCApplication.instance, font.sf_ui_text_semibold)
            mBinding.tvShow.setBackgroundResource(R.drawable.shape_white_r24)
            mBinding.tvShow.alpha = 1f
        } else {
            FrescoUtils.loadView(mBinding.ivGift, item.grey_image)
            mBinding.tvName.setTextColor(ResourceUtil.getColor(R.color.color_B4B4B9))
            mBinding.tvCount.setTextColor(ResourceUtil.getColor(R.color.color_B4B4B9))
            // The greyed branch always writes "x0", since only counts above 0 reach the lit
            // branch.
            mBinding.tvCount.text = "x0"
            mBinding.tvCount.typeface =
                ResourcesCompat.getFont(CCApplication.instance, font.montserrat_regular)
            mBinding.tvShow.setBackgroundResource(R.drawable.shape_f0f0f0_r24)
            // Each style sets the image, both text colours, the count font and the tvShow
            // background and alpha, so a recycled cell never mixes the two styles.
            mBinding.tvShow.alpha = 0.1f
        }
        mBinding.tvShow.visibility = if (showTvShow) View.VISIBLE else View.GONE
        // The listener gets the tapped gift.
        mBinding.clContent.setOnClickListener {
            itemClickListener?.onItemClick(item)
        }
    }

    /**
     * While this is null, taps do nothing. The click lambda reads this property when it fires, so
     * setting it after binding still takes effect.
     */
    var itemClickListener: ItemClickListener? = null
}
