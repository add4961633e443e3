/*
 * Binds one privacy setting per row: name, description, a switch that mirrors value == 1, and a
 * VIP icon when need_vip is 1. A name containing the app lock text swaps the row to layoutAppLock
 * alone. Row clicks and switch changes are handed to ItemClickDispatcher and
 * PrivacyToggleListener, each built with this adapter and the item; the listener field is filled
 * by setOnUpdateSelectListener.
 */
package com.tortera.aismapp.function.me.adapter

import android.view.View
import app.privacy.ui.PrivacyToggleListener
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.PrivacyListBeanSubListItem
import com.tortera.aismapp.databinding.ItemPrivacyLayoutBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.chat.listener.ItemClickDispatcher

class PrivacyItemListAdapter :
    BaseQuickAdapter<PrivacyListBeanSubListItem, BaseDataBindingHolder<ItemPrivacyLayoutBinding>>(R.layout.item_privacy_layout) {
    companion object {
        const val defaultIndex = 0
    }

    var listener: OnUpdateSelectListener? = null
    override fun convert(holder: BaseDataBindingHolder<ItemPrivacyLayoutBinding>, item: PrivacyListBeanSubListItem) {
        val binding = holder.dataBinding
        binding?.apply {
            tvName.text = item.name
            tvDesc.text = item.description
            // The old listener is removed before isChecked is set, so setting the state of a
            // recycled row does not report a toggle for that row.
            switchPrivacy.setOnCheckedChangeListener(null)
            switchPrivacy.isChecked = item.value == 1
            if (item.need_vip == 1) {
                // Both branches set the drawables, so a recycled row that showed the VIP icon
                // loses it when the new item has need_vip other than 1.
                tvName.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ResourceUtil.getDrawable(R.drawable.icon_vip_filter),
                    null
                )
            } else {
                tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            // The app lock entry only shows its own layout, without name, description and switch
            if (item.name.contains("应用锁")) {
                layoutAppLock.visibility = View.VISIBLE
                tvName.visibility = View.GONE
                tvDesc.visibility = View.GONE
                switchPrivacy.visibility = View.GONE
            } else {
                tvName.visibility = View.VISIBLE
                tvDesc.visibility = View.VISIBLE
                switchPrivacy.visibility = View.VISIBLE
                layoutAppLock.visibility = View.GONE
            }
            rootLayout.setOnClickListener(ItemClickDispatcher(holder, 7, this@PrivacyItemListAdapter, item))
            // The new switch listener is attached only after isChecked is set above.
            switchPrivacy.setOnCheckedChangeListener(PrivacyToggleListener(this@PrivacyItemListAdapter, item, defaultIndex))
        }
    }

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        this.listener = listener
    }

    interface OnUpdateSelectListener {
        fun onSelect(index: Int, need_vip: Int, key: String)
    }
}
