package com.tortera.aismapp.pay.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.ForcedTopTimeItemResponse
import com.tortera.aismapp.databinding.ItemForcedTimeLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

/**
 * Lists ForcedTopTimeItemResponse options as cards with an image, a gold amount and a duration
 * text, and keeps one chosen option in selectedItem. convert sets a default choice, paints the
 * border from whether the row equals the choice, and wires a tap that stores the row and rebinds
 * the whole list.
 */
class SelectForcedTopTimeAdapter :
    BaseQuickAdapter<ForcedTopTimeItemResponse, BaseDataBindingHolder<ItemForcedTimeLayoutBinding>>(R.layout.item_forced_time_layout) {

    /**
     * Keeps the property setter from clashing on the JVM with setOnUpdateSelectListener, which
     * takes the same parameter type.
     */
    @set:JvmName("assignOnUpdateSelectListener")
    var onUpdateSelectListener: OnUpdateSelectListener? = null
    /**
     * Null until a bind happens with at least two items, then item 0, then the most recently
     * tapped option.
     */
    var selectedItem: ForcedTopTimeItemResponse? = null //选择产品

    companion object {
        const val defaultPosition = 0 //默认选中的位置
    }

    override fun convert(holder: BaseDataBindingHolder<ItemForcedTimeLayoutBinding>, item: ForcedTopTimeItemResponse) {
        val binding = holder.dataBinding
        val model = item
        //如果没有选择value，默认给一个
        if (null == selectedItem && getDefItemCount() > 1) {
            selectedItem = getItem(defaultPosition)
        }
        val backgroundResource = if (model == selectedItem) {
            R.drawable.shape_faf7ff_894cf9_r8_stroke /**选中*/
        } else {
            R.drawable.shape_fcfcfc_e8e8e8_r8_stroke /**未选中*/
        }
        FrescoUtils.loadView(binding?.ivImg, model.image)
        binding?.run {
            clGold.setBackgroundResource(backgroundResource)
            // Appends the localized gold label from R.string.string_gold to the amount. For
            // example, a gold value of 100 shows as 100 followed by that label.
            itemTitle.text = "${model.gold}${itemTitle.context.getString(R.string.string_gold)}"
            itemHint.text = model.duration_desc
            // Stores the tapped option and rebinds all rows so the border moves from the old
            // choice to the new one.
            clGold.setOnClickListener {
                selectedItem = model
                notifyDataSetChanged()
            }
        }
    }

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        onUpdateSelectListener = listener
    }

    interface OnUpdateSelectListener

}
