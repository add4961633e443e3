/*
 * Lists options, each with an image and two texts, and tracks a single chosen item in
 * selectedResponse. A row tap or setSelectedPosition changes the selection and rebinds all rows. A
 * tap also reports the item and its position to updateSelectListener.
 */
package com.tortera.aismapp.function.edit.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.BdsmResponse
import com.tortera.aismapp.databinding.ItemBdsmLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

class BdsmAdapter : BaseQuickAdapter<BdsmResponse, BaseDataBindingHolder<ItemBdsmLayoutBinding>>(R.layout.item_bdsm_layout) {
    @JvmField
    var selectedResponse: BdsmResponse? = null

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }

    var updateSelectListener: OnUpdateSelectListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemBdsmLayoutBinding>, item: BdsmResponse) {
        val binding = holder.dataBinding
        if (binding == null) return
        var mSelectedPosItem = selectedResponse
        if (mSelectedPosItem == null && getDefItemCount() > 0) {
            mSelectedPosItem = null
        }
        selectedResponse = mSelectedPosItem
        // No item is picked by default here, so nothing is highlighted until a tap or
        // setSelectedPosition. The match uses BdsmResponse's equals.
        val isSelected = item == selectedResponse
        val selectedBgResId = if (isSelected) R.drawable.shape_faf7ff_894cf9_r8_stroke else R.drawable.shape_fcfcfc_e8e8e8_r8_stroke
        binding.background.setBackgroundResource(selectedBgResId)
        FrescoUtils.loadView(binding.imageView, item.image)
        binding.descriptionText.text = item.name
        binding.titleText.text = item.description
        binding.background.setOnClickListener {
            selectedResponse = item
            // The listener is told of the choice before the rows rebind. getItemPosition looks the
            // item up in the current data list.
            updateSelectListener?.onItemSelected(item, getItemPosition(item))
            notifyDataSetChanged()
        }
    }

    fun setSelectedPosition(selectedPos: Int) {
        // An index at or past the item count leaves the selection as it was but still rebinds. For
        // example, with 3 items, setSelectedPosition(5) only redraws.
        if (selectedPos < getDefItemCount()) {
            selectedResponse = getItem(selectedPos)
        }
        notifyDataSetChanged()
    }

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        updateSelectListener = listener
    }

    fun interface OnUpdateSelectListener {
        fun onItemSelected(response: BdsmResponse?, position: Int)
    }
}
