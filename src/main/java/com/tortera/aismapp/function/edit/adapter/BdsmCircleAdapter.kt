/*
 * Shows options as selectable rows. An item whose disabled field equals 1 is greyed and cannot be
 * tapped. Other items are highlighted when they equal selectedResponse. A tap or
 * setSelectedPosition moves the selection and rebinds all rows, and a tap also notifies
 * updateSelectListener.
 */
package com.tortera.aismapp.function.edit.adapter

import android.view.View

import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.BdsmResponse
import com.tortera.aismapp.databinding.ItemBdsmCircleLayoutBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class BdsmCircleAdapter : BaseQuickAdapter<BdsmResponse, BaseDataBindingHolder<ItemBdsmCircleLayoutBinding>>(R.layout.item_bdsm_circle_layout) {
    @JvmField
    var selectedResponse: BdsmResponse? = null

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }

    var updateSelectListener: OnUpdateSelectListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemBdsmCircleLayoutBinding>, item: BdsmResponse) {
        val binding = holder.dataBinding
        if (binding == null) return
        // The name is shown first and is replaced by the description when one exists. An empty or
        // null description hides the text instead.
        binding.tvDes.text = item.name
        if (item.description.isNullOrEmpty()) {
            binding.tvDes.visibility = View.GONE
        } else {
            binding.tvDes.visibility = View.VISIBLE
            binding.tvDes.text = item.description
        }
        val status = item.disabled
        // A null disabled field, or any value other than 1 such as 0, keeps the item selectable.
        if (status == null || status != 1) {
            binding.tvDes.setTextColor(ResourceUtil.getColor(R.color.black))
            var mSelectedPosItem = selectedResponse
            if (mSelectedPosItem == null && getDefItemCount() > 0) {
                mSelectedPosItem = null
            }
            selectedResponse = mSelectedPosItem
            val isSelected = item == selectedResponse
            val selectedBgResId = if (isSelected) R.drawable.shape_faf7ff_894cf9_r8_stroke else R.drawable.shape_fcfcfc_e8e8e8_r8_stroke
            binding.background.setBackgroundResource(selectedBgResId)
            binding.background.setOnClickListener {
                selectedResponse = item
                updateSelectListener?.onItemSelected(item, getItemPosition(item))
                notifyDataSetChanged()
            }
        } else {
            // The click listener is cleared because rows are reused, and a row bound earlier to an
            // enabled item would otherwise keep that item's tap handler. A disabled item stays
            // grey even when it is selectedResponse.
            binding.background.setBackgroundResource(R.drawable.shape_fcfcfc_r8)
            binding.background.setOnClickListener(null)
            binding.tvDes.setTextColor(ResourceUtil.getColor(R.color.color_cccccc))
        }
    }

    fun setSelectedPosition(selectedPos: Int) {
        // An index at or beyond the item count keeps the current selection.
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
