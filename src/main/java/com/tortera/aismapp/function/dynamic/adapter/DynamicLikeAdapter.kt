/*
 * Binds each user who liked a moment into a row showing the avatar, time, gender and age, and the
 * VIP, wealth and officials badges. The nickname's left margin and maximum width depend on which
 * badges are present. Its colour marks VIP users. Every view that can change is set on every bind
 * so that recycled rows carry nothing over.
 */
package com.tortera.aismapp.function.dynamic.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.HomeUserResponse
import com.tortera.aismapp.databinding.ItemDynamicLikeLayoutBinding
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.MarginUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.TimeUtil
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.WealthLevelView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

/**
 * 动态点赞列表
 *
 */
class DynamicLikeAdapter : BaseQuickAdapter<HomeUserResponse, BaseDataBindingHolder<ItemDynamicLikeLayoutBinding>>(R.layout.item_dynamic_like_layout) {

    init {
        // Only a tap on the row background is forwarded to BaseQuickAdapter's child-click
        // listener.
        addChildClickViewIds(R.id.cl_bg)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemDynamicLikeLayoutBinding>, item: HomeUserResponse) {
        val binding: ItemDynamicLikeLayoutBinding? = holder.dataBinding as ItemDynamicLikeLayoutBinding?
        if (binding != null) {
            val nickname = item.nickname
            binding.tvItemName.text = nickname.toString()
            UIUtil.bindGenderAge(item.gender, item.age, binding.tvItemGender, 8)
            // A blank is set first so that a recycled row without create_time shows no time. A
            // present time is formatted with formatChatTime.
            binding.tvItemTime.text = ""
            item.create_time?.let { createLong ->
                binding.tvItemTime.text = TimeUtil.formatChatTime(createLong)
            }

            // 头像
            FrescoUtils.loadView(binding.ivAvatar, item.avatar)
            // VIP标识
            binding.ivVip.setVip(item.vip_cycle)
            // 等级标识
            WealthLevelView.bindWealthLevel(binding.ivWealthLevel, item.wealth_level, false, 6)
            // 地位信用
            binding.ivOfficials.setOfficials(item.officials)
            // 没有地位标识时，名字需要设置左边距
            if ((item.officials ?: 0) <= 0) {
                // The margin is reset to 0 in the other branch. Without that, a recycled row with
                // officials would keep the 8 dp margin.
                MarginUtil.setMargins(binding.tvItemName, DensityUtils.dpToPx(8F), 0, 0, 0)
            } else {
                MarginUtil.setMargins(binding.tvItemName, 0, 0, 0, 0)
            }

            // 动态设置名字最大宽度
            var width = 60f
            if ((item.vip_cycle ?: 0) <= 0) {
                // 如果没有VIP等级
                width += 28
            }
            if ((item.wealth_level ?: 0) <= 0) {
                // 如果没有等级信息
                width += 28
            }
            if ((item.officials ?: 0) <= 0) {
                // 如果没有信用分
                width += 18
            }
            // The sum works as in the gift list: 60 dp plus 28 for no VIP, 28 for no wealth level
            // and 18 for no officials. For example, only a VIP badge gives 60 + 28 + 18 = 106 dp.
            binding.tvItemName.maxWidth = DensityUtils.dpToPx(width)

            // A null vip counts as 0 and gives grey (999999); a value above 0 gives red.
            if ((item.vip ?: 0) > 0) {
                binding.tvItemName.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
            } else {
                binding.tvItemName.setTextColor(ResourceUtil.getColor(R.color.color_999999))
            }
        }
    }
}
