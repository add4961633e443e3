/*
 * Binds privacy setting rows: each row shows a name, a description, a VIP icon when need_vip is 1
 * and a switch that is checked when value is 1. Row taps go to ItemClickDispatcher and switch
 * changes go to PrivacyToggleListener, and both are given this adapter and the item.
 */
package com.tortera.aismapp.function.me.adapter

import android.graphics.drawable.Drawable
import android.view.View
import app.chat.listener.ItemClickDispatcher
import app.privacy.ui.PrivacyToggleListener
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.PrivacyListBeanSubListItem
import com.tortera.aismapp.databinding.ItemSubscribersLayoutBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SubscribersItemListAdapter :
    BaseQuickAdapter<PrivacyListBeanSubListItem, BaseDataBindingHolder<ItemSubscribersLayoutBinding>>(R.layout.item_subscribers_layout) {

    companion object {
        public const val viewType = 0
    }

    var updateSelectListener: OnUpdateSelectListener? = null

    interface OnUpdateSelectListener {
        fun onUpdateSelect(value: Int, vipOnly: Int, key: String)
    }

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        updateSelectListener = listener
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSubscribersLayoutBinding>, item: PrivacyListBeanSubListItem) {
        val bean = item

        val binding = holder.dataBinding
        binding?.tvInvisibleDes?.text = bean.name

        binding?.tvInvisibleTitle?.text = bean.description

        // The old listener is removed before isChecked is set, so restoring a recycled row's state
        // does not fire the previous row's toggle handler.
        binding?.scUndisturbed?.setOnCheckedChangeListener(null)
        binding?.scUndisturbed?.isChecked = bean.value == 1

        // A null drawable clears any VIP icon left on a recycled row.
        val titleDrawable: Drawable? =
            if (bean.need_vip == 1) ResourceUtil.getDrawable(R.drawable.icon_vip_filter) else null
        binding?.tvInvisibleDes?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            titleDrawable,
            null
        )

        // Rows whose name contains this fixed text have all three views hidden. The else branch
        // makes the views visible again for recycled rows.
        if (bean.name.contains("应用锁")) {
            binding?.tvInvisibleDes?.visibility = View.GONE
            binding?.tvInvisibleTitle?.visibility = View.GONE
            binding?.scUndisturbed?.visibility = View.GONE
        } else {
            binding?.tvInvisibleDes?.visibility = View.VISIBLE
            binding?.tvInvisibleTitle?.visibility = View.VISIBLE
            binding?.scUndisturbed?.visibility = View.VISIBLE
        }

        binding?.layout?.setOnClickListener(ItemClickDispatcher(holder,8,this,bean))

        binding?.scUndisturbed?.setOnCheckedChangeListener(PrivacyToggleListener(this,bean, 1))

    }

}
