/*
 * Shows a list of strings as single-choice cards. The chosen card gets a highlighted stroke and
 * every other card gets a plain one. The choice is held in selectedItem. On the first bind,
 * convert sets it to the first string if nothing is chosen yet. A card tap replaces it, then asks
 * the adapter to redraw the rows affected by the change.
 */
package com.tortera.aismapp.function.me.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ItemCommonSelectLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class CommonSelectAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemCommonSelectLayoutBinding>>(R.layout.item_common_select_layout) {

    /**
     * Compared by equality, so if the list holds the same string twice, both cards draw
     * highlighted. If the list is replaced by one that lacks this value, no card is highlighted
     * until the next tap.
     */
    var selectedItem: String? = null

    companion object {
        const val DEFAULT_SELECTED_INDEX = 0
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCommonSelectLayoutBinding>, item: String) {
        val data = item
        val bind = holder.dataBinding
        if (bind != null) {
            if (null == selectedItem && getDefItemCount() > 0) {
                selectedItem = getItem(DEFAULT_SELECTED_INDEX)
            }
            val bgId = if (data == selectedItem) R.drawable.shape_faf7ff_894cf9_r8_stroke else R.drawable.shape_fcfcfc_e8e8e8_r8_stroke
            val clRoot = bind.rootLayout
            clRoot.setBackgroundResource(bgId)

            val tvContent = bind.textView
            tvContent.text = data

            clRoot.setOnClickListener {
                // Captured before the overwrite so the old card can be redrawn without its
                // highlight. indexOf finds only the first equal string, and both redraws run only
                // after onUpdateSelectListener has been assigned.
                val beforeItem = selectedItem
                selectedItem = data
                if (null != onUpdateSelectListener) {
                    val position = this.data.indexOf(selectedItem)
                    position.let {
                        if (position >= 0) {
                            notifyItemChanged(position)
                        }
                    }
                    val beforePosition = this.data.indexOf(beforeItem)
                    beforePosition.let {
                        if (beforePosition >= 0) {
                            notifyItemChanged(beforePosition)
                        }
                    }
                }
            }
        }
    }


    /**
     * Renames the JVM setter, because the plain property setter would have the same signature as
     * setOnUpdateSelectListener below.
     */
    @set:JvmName("assignOnUpdateSelectListener")
    var onUpdateSelectListener: OnUpdateSelectListener? = null

    interface OnUpdateSelectListener {

    }

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        this.onUpdateSelectListener = listener
    }
}
