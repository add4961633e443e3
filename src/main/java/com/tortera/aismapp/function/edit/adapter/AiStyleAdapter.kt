/*
 * Lists AI styles, each with an image and a name, and keeps one highlighted in selectedResponse.
 * Tapping a row makes it the selection and rebinds every row, so the previous highlight clears.
 */
package com.tortera.aismapp.function.edit.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.AiStyleResponse
import com.tortera.aismapp.databinding.ItemAiStyleLayoutBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

class AiStyleAdapter : BaseQuickAdapter<AiStyleResponse, BaseDataBindingHolder<ItemAiStyleLayoutBinding>>(R.layout.item_ai_style_layout) {
    @JvmField
    var selectedResponse: AiStyleResponse? = null

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }

    var updateSelectListener: OnUpdateSelectListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemAiStyleLayoutBinding>, item: AiStyleResponse) {
        val binding = holder.dataBinding
        if (binding == null) return
        // When nothing is selected yet and the list is not empty, the first item becomes selected,
        // so the first row is highlighted by default.
        var mSelectedPosItem = selectedResponse
        if (mSelectedPosItem == null && getDefItemCount() > 0) {
            mSelectedPosItem = getItem(0)
        }
        selectedResponse = mSelectedPosItem
        // The comparison uses ==, so AiStyleResponse's equals decides which rows count as
        // selected. A selected row gets the yellow outline and a yellow title; other rows get
        // white.
        val isSelected = item == selectedResponse
        val selectedBgResId = if (isSelected) R.drawable.shape_ffd600_r8_stroke else R.drawable.shape_white_r8
        val selectedTxColor = if (isSelected) ResourceUtil.getColor(R.color.color_FFD600) else ResourceUtil.getColor(R.color.white)
        binding.titleText.setTextColor(selectedTxColor)
        binding.background.setBackgroundResource(selectedBgResId)
        binding.titleText.text = item.name.toString()
        FrescoUtils.loadView(binding.avatarImage, item.url)
        binding.background.setOnClickListener {
            selectedResponse = item
            // notifyDataSetChanged rebinds every row, not just the tapped row and the one selected
            // before it.
            notifyDataSetChanged()
        }
    }

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        updateSelectListener = listener
    }

    interface OnUpdateSelectListener
}
