/*
 * Renders gifts as grid cells with an image, a name and a price, and tracks one selected gift. The
 * selected cell gets a stroked background and the others stay transparent. Binding picks the price
 * text from the gift type and the cached user's VIP flag. A tap updates selectedGift, redraws the
 * tapped cell once a listener has been assigned, and then passes the gift to MultiClickListener.
 */
package com.tortera.aismapp.function.me.adapter

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.GiftListBean
import com.tortera.aismapp.databinding.ItemDialogGiftLayoutBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.userhelper.UserInfoCache

/**
 * Gift grid with one highlighted gift. On click it redraws the tapped row, and MultiClickListener
 * hands the gift to the tab's select listener.
 */
class ConversationGiftAdapter : BaseQuickAdapter<GiftListBean, BaseDataBindingHolder<ItemDialogGiftLayoutBinding>>(R.layout.item_dialog_gift_layout) {

    /**
     * Matched by equality in convert, so any gift equal to this one is drawn highlighted.
     */
    var selectedGift: GiftListBean? = null

    companion object {
        const val DEFAULT_SELECTED_INDEX = 0
    }

    override fun convert(holder: BaseDataBindingHolder<ItemDialogGiftLayoutBinding>, item: GiftListBean) {
        val data = item
        val bind = holder.dataBinding
        if (bind != null) {
            // Defaults to the first gift whenever the list holds at least one gift.
            if (null == selectedGift && getDefItemCount() > 0) {
                selectedGift = getItem(DEFAULT_SELECTED_INDEX)
            }
            val bgId =
                if (data == selectedGift) R.drawable.shape_faf7ff_894cf9_r8_stroke
                else R.color.transparent
            val ivGift = bind.ivGift
            FrescoUtils.loadView(ivGift, data.image)

            val clRoot = bind.mainLayout
            clRoot.setBackgroundResource(bgId)

            val tvName = bind.tvName
            tvName.text = data.name.toString()

            // Read from UserInfoCache on every bind, so a change in VIP status shows only in cells
            // bound after it.
            val isVip = UserInfoCache.getInstance().userInfo.isVip!!
            if (isVip) {
                if ((data.product_original_price ?: 0) > 0) {
                    val priceText = data.product_original_price.toString()
                    val oldPriceText = ResourceUtil.getString(R.string.string_original_price) + " " + data.product_original_price
                    //原价位置，结果未使用
                    oldPriceText.indexOf(priceText)
                }
            }

            val ivGold = bind.ivGold
            val tvPrice = bind.tvPrice
            // Type 0 marks a gold-priced gift. VIP users see product_price and everyone else sees
            // product_original_price, so original 100 and price 80 shows 80 to a VIP and 100
            // otherwise. Every other type, null included, hides the gold icon and shows
            // product_price after a yuan sign.
            if (data.type != null && data.type == 0) {
                ivGold.visibility = View.VISIBLE
                if (isVip) {
                    tvPrice.text = data.product_price.toString()
                } else {
                    tvPrice.text = data.product_original_price.toString()
                }
            } else {
                ivGold.visibility = View.GONE
                tvPrice.text = "¥" + data.product_price
            }

            clRoot.setOnClickListener {
                // The redraw depends on onUpdateSelectListener being non-null, but
                // MultiClickListener receives the gift either way.
                selectedGift = data
                if (null != onUpdateSelectListener) {
                    val position = this.data.indexOf(selectedGift)
                    position.let {
                        if (position >= 0) {
                            notifyItemChanged(position)
                        }
                    }
                }
                app.click.MultiClickListener(13, this@ConversationGiftAdapter, data).onClick(it)
            }
        }
    }


    /**
     * JvmName keeps the generated setter from clashing with the explicit setOnUpdateSelectListener
     * method of the same signature.
     */
    @set:JvmName("assignOnUpdateSelectListener")
    var onUpdateSelectListener: OnUpdateSelectListener? = null

    interface OnUpdateSelectListener {

    }

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        this.onUpdateSelectListener = listener
    }

}
