/*
 * Renders each privacy group as a row holding its own RecyclerView with a PrivacyItemListAdapter.
 * When a child row reports a selection, the outer listener, cast to UpdateSelectListener, either
 * opens ApplicationLockActivity, updates the setting, or shows the VIP dialog for a non-VIP user.
 * The listener must be set through setOnUpdateSelectListener, or selections are ignored.
 */
package com.tortera.aismapp.function.me.adapter

import com.tortera.aismapp.function.me.service.UserService
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.PrivacyListBeanSubList
import com.tortera.aismapp.databinding.ItemRecycPrivacyLayoutBinding
import com.tortera.aismapp.function.me.setting.ApplicationLockActivity
import com.tortera.aismapp.function.me.setting.UpdateSelectListener
import com.tortera.aismapp.utils.ActivityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class PrivacyListAdapter :
    BaseQuickAdapter<PrivacyListBeanSubList, BaseDataBindingHolder<ItemRecycPrivacyLayoutBinding>>(R.layout.item_recyc_privacy_layout) {
    var listener: OnUpdateSelectListener? = null
    override fun convert(holder: BaseDataBindingHolder<ItemRecycPrivacyLayoutBinding>, item: PrivacyListBeanSubList) {
        val binding = holder.dataBinding
        if (null != binding) {
            // A new inner adapter and layout manager are created on every bind, so no state from a
            // recycled row is carried over.
            val subListAdapter = PrivacyItemListAdapter()
            val manager = LinearLayoutManager(context)
            binding.rvList.apply {
                layoutManager = manager
                adapter = subListAdapter
            }

            // The group item itself is passed to setList as the inner list.
            subListAdapter.setList(item)
            subListAdapter.setOnUpdateSelectListener(
                object : PrivacyItemListAdapter.OnUpdateSelectListener {
                    override fun onSelect(index: Int, need_vip: Int, key: String) {
                        this@PrivacyListAdapter.listener?.let {
                            // This cast throws if the listener set on this adapter is not an
                            // UpdateSelectListener.
                            val androidInit1 = it as UpdateSelectListener
                            // The key is checked before need_vip, so "app_lock" opens the lock
                            // screen even when need_vip is 1 and the user is not VIP.
                            if (key == "app_lock") {
                                androidInit1.activity.startActivity(
                                    Intent(
                                        androidInit1.activity,
                                        ApplicationLockActivity::class.java
                                    )
                                )
                            } else if (need_vip == 1) {
                                // Example: need_vip 1 with a non-VIP user shows the dialog and no
                                // update is sent; a VIP user goes through to updatePrivacy(index,
                                // key).
                                if (UserService.isVip()) {
                                    androidInit1.activity.updatePrivacy(index, key)
                                } else {
                                    ActivityUtil.showDefaultVipDialog(androidInit1.activity.supportFragmentManager)
                                    // The list is read again, so the refused switch shows its stored value.
                                    androidInit1.activity.settingModel?.getPrivacyList()
                                }
                            } else {
                                androidInit1.activity.updatePrivacy(index, key)
                            }
                        }
                    }
                }
            )
        }
    }

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        this.listener = listener
    }

    interface OnUpdateSelectListener {
        fun updatePrivacySetting(isSelected: Int, type: String)
    }
}
