/*
 * Shows decoration items in a gift dialog and tracks one selected item. The selected item gets a
 * stroked background, and all other items stay transparent.
 */
package com.tortera.aismapp.function.me.adapter

import app.click.MultiClickListener
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.DecorateListResponse
import com.tortera.aismapp.databinding.ItemDialogGiftLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

class SendGiftItem3Adapter :
    BaseQuickAdapter<DecorateListResponse, BaseDataBindingHolder<ItemDialogGiftLayoutBinding>>(R.layout.item_dialog_gift_layout) {

    companion object {
        public const val viewType = 0
    }

    /**
     * This is compared to each bound item with ==, so the equality of DecorateListResponse decides
     * which row is highlighted.
     */
    var selectedItem: DecorateListResponse? = null

    var updateSelectListener: OnUpdateSelectListener? = null
    interface OnUpdateSelectListener {
        fun onUpdateSelect(item: DecorateListResponse, position: Int)
    }

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        updateSelectListener = listener
    }

    override fun convert(holder: BaseDataBindingHolder<ItemDialogGiftLayoutBinding>, item: DecorateListResponse) {
        val bean = item

        val binding = holder.dataBinding
        binding?.run {
            // When nothing is selected yet and the list holds more than one item, the first item
            // becomes the default; a one-item list gets no default here.
            if (selectedItem == null && getDefItemCount() > 1) {
                selectedItem = getItem(0) as DecorateListResponse
            }

            val  bg = if( bean == selectedItem) R.drawable.shape_faf7ff_894cf9_r8_stroke else  R.color.transparent

            FrescoUtils.loadView(ivGift, bean.image)
            mainLayout.setBackgroundResource(bg)
            tvName.text = bean.name.toString()
            tvPrice.text = bean.price_description.toString()

            // Row taps go to MultiClickListener with tag 15, this adapter and the item. The
            // listener is set again on each bind for the recycled row.
            mainLayout.setOnClickListener(MultiClickListener(15, this@SendGiftItem3Adapter, bean))
        }
    }

}
