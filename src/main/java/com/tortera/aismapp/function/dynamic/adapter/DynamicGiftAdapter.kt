/*
 * Binds each gift-giver record into a row showing the avatar, gift image and relative time. It
 * also shows the online dot and the VIP, wealth-level and officials badges, plus an optional bdsm
 * label. The nickname's maximum width is computed from which of those badges are present. Rows are
 * recycled, so every view that can change is set on every bind.
 */
package com.tortera.aismapp.function.dynamic.adapter

import android.view.View
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.DynamicGiftListResponse
import com.tortera.aismapp.databinding.ItemDynamicGiftLayoutBinding
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.TimeUtil
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.WealthLevelView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils
import strings.ResourceStrings

/**
 * 动态礼物列表
 *
 */
class DynamicGiftAdapter : BaseQuickAdapter<DynamicGiftListResponse, BaseDataBindingHolder<ItemDynamicGiftLayoutBinding>>(R.layout.item_dynamic_gift_layout) {

    init {
        // BaseQuickAdapter forwards taps on the avatar and the gift image to its child-click
        // listener.
        addChildClickViewIds(R.id.iv_avatar, R.id.iv_img)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemDynamicGiftLayoutBinding>, item: DynamicGiftListResponse) {
        val binding: ItemDynamicGiftLayoutBinding? = holder.dataBinding as ItemDynamicGiftLayoutBinding?
        if (binding != null) {
            val nickname = item.nickname
            binding.tvNickname.text = nickname.toString()
            UIUtil.bindGenderAge(item.gender, item.age, binding.tvGender, 8)
            // Without a create_time, the give-info text is blank.
            binding.tvGiveInfo.text = ""
            // The text is built as the relative time, a space, then the give_send string, which
            // appendResString appends to the builder. The blank set just above keeps a recycled
            // row from showing the previous item's time.
            item.create_time?.let { createLong ->
                val builder = StringBuilder().append(TimeUtil.formatRelativeTime(createLong)).append(' ')
                val giveTips = ResourceStrings.appendResString(R.string.string_give_send, builder)
                binding.tvGiveInfo.text = giveTips
            }

            // 头像
            FrescoUtils.loadView(binding.ivAvatar, item.avatar)
            // 礼物信息
            FrescoUtils.loadView(binding.ivImg, item.gift_image)
            // 在线状态
            val lineIndex = item.line
            // Only a line value of exactly 1 shows the online label; null and every other value
            // hide it.
            binding.tvOnline.visibility = if (lineIndex != null && lineIndex == 1) View.VISIBLE else View.GONE
            // VIP标识
            binding.ivVip.setVip(item.vip_cycle)
            // 等级标识
            WealthLevelView.bindWealthLevel(binding.ivWealthLevel, item.wealth_level, false, 6)
            // 地位信用
            binding.ivOfficials.setOfficials(item.officials)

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
            // The base is 60 dp, and each missing badge frees room: no VIP adds 28, no wealth
            // level adds 28 and no officials adds 18. For example, vip_cycle 2 with wealth_level
            // null and officials 0 gives 60 + 28 + 18 = 106 dp. No badges at all gives 134 dp, and
            // all three badges give 60 dp.
            binding.tvNickname.maxWidth = DensityUtils.dpToPx(width)

            val isShare = AppConstant.Common.IS_SHARE
            // When IS_SHARE is false, the bdsm label is hidden whatever the item holds. When it is
            // true, the label shows only for a non-empty value.
            if (isShare) {
                val bdsm = item.bdsm
                if (bdsm.isNullOrEmpty()) {
                    binding.tvBdsm.visibility = View.GONE
                } else {
                    binding.tvBdsm.text = item.bdsm
                    binding.tvBdsm.visibility = View.VISIBLE
                }
            } else {
                binding.tvBdsm.visibility = View.GONE
            }

            // A null vip counts as 0, which gives the grey colour; any value above 0 turns the
            // nickname red.
            if ((item.vip ?: 0) > 0) {
                binding.tvNickname.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
            } else {
                binding.tvNickname.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            }
        }
    }
}
