/*
 * Renders a list of strings as tabs and keeps one of them marked as selected, by value rather than
 * by position. convert paints each row against selectedItem and falls back to the first item when
 * nothing is selected yet. A tap on a row, or a call to selectItem, changes selectedItem and
 * refreshes the whole list so that every row is repainted.
 */
package com.tortera.aismapp.view.az

import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ItemAzTabLayoutBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import common.R.drawable

class AZTabAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemAzTabLayoutBinding>>(R.layout.item_az_tab_layout) {

    /**
     * This holds the string itself, so if two equal strings are in the list, both are drawn as
     * selected.
     */
    private var selectedItem: String? = null

    override fun convert(holder: BaseDataBindingHolder<ItemAzTabLayoutBinding>, item: String) {
        holder.apply {
            dataBinding?.run {
                // 未选中时默认选中第一项
                if (selectedItem == null && getDefItemCount() > 0) {
                    selectedItem = getItem(0)
                }
                val select = item == selectedItem
                val bg = if (select) drawable.shape_black_r2 else R.drawable.shape_f2f2f2_r2
                val textColor=if (select) ResourceUtil.getColor(R.color.white) else ResourceUtil.getColor(R.color.color_333333)
                titleText.setTextColor(textColor)
                background.setBackgroundResource(bg)
                titleText.text=item
                background.setOnClickListener {
                    selectedItem = item
                    // A full refresh is needed because the row that was selected before must also
                    // lose its highlight.
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun selectItem(position: Int) {
        // A position at or past the item count leaves the selection unchanged, but the list is
        // still refreshed.
        if (position < getDefItemCount()) {
            selectedItem = getItem(position)
        }
        notifyDataSetChanged()
    }

    /**
     * Renaming the generated setter stops it from clashing on the JVM with the explicit
     * setOnUpdateSelectListener below.
     */
    @set:JvmName("assignOnUpdateSelectListener")
    var onUpdateSelectListener: OnUpdateSelectListener? = null

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        this.onUpdateSelectListener = listener
    }

    interface OnUpdateSelectListener
}
