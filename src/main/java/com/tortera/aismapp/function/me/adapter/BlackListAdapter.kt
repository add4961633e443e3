/*
 * Binds each blocked-user row: avatar, nickname, gender and age, the VIP, wealth, certification
 * and official badges, and the move-in time. Which badges are present sets the nickname's maximum
 * width, and the vip field sets its color. The relieve button is registered as a child click, so
 * the hosting screen handles it through the adapter's child click listener.
 */
package com.tortera.aismapp.function.me.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.BlackUserResponse
import com.tortera.aismapp.databinding.ItemBlackListLayoutBinding
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.TimeUtil
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.CertificationView
import com.tortera.aismapp.view.WealthLevelView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

/**
 * 黑名单Adapter
 */
class BlackListAdapter : BaseQuickAdapter<BlackUserResponse, BaseDataBindingHolder<ItemBlackListLayoutBinding>>(R.layout.item_black_list_layout) {

    init {
        // Registering this id lets taps on tv_relieve reach the adapter's item child click
        // listener along with the row position.
        addChildClickViewIds(R.id.tv_relieve)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemBlackListLayoutBinding>, item: BlackUserResponse) {
        holder.dataBinding?.run{
            FrescoUtils.loadCircleView(ivAvatar, item.avatar)
            val nickname = item.nickname
            tvNickname.text = nickname
            //年龄性别
            val gender = item.gender
            val age = item.age
            UIUtil.bindGenderAge(gender, age, tvGender, 8)
            //VIP等级
            ivVip.setVip(item.vip_cycle)
            //财富等级
            WealthLevelView.updateWealthLevelFor(ivWealthLevel, item.wealth_level, false, 6)
            //认证状态
            CertificationView.updateStatusFor(ivCertification, item.certification_real, item.certification_video, item.certification_circle, item.certification_bv)
            //身份
            ivOfficials.setOfficials(item.officials)
            // the nickname gets more room for each badge that is not shown
            var number = 20f
            // The width starts at 20 dp. For example, no VIP cycle, no wealth level, all four
            // certifications and an official role gives 20 + 28 + 28 = 76 dp. With no badges at
            // all, it reaches 108 dp.
            if ((item.vip_cycle ?: 0) <= 0) {
                number += 28
            }
            if ((item.wealth_level ?: 0) <= 0) {
                number += 28
            }
            // Adds 14 unless all four certification flags are above zero, so a single missing
            // certification counts the same as none.
            if (!((item.certification_real ?: 0) > 0 && (item.certification_video ?: 0) > 0 && (item.certification_circle ?: 0) > 0 && (item.certification_bv ?: 0) > 0)) {
                number += 14
            }
            if ((item.officials ?: 0) <= 0) {
                number += 18
            }
            tvNickname.maxWidth = DensityUtils.dpToPx(number)
            // The color is decided by vip, while the width rule above reads vip_cycle; the two
            // fields are checked separately.
            if ((item.vip ?: 0) > 0) { //是否是VIP
                tvNickname.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
            } else {
                tvNickname.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            }
            //转入时间
            tvMoveInTime.text = ""
            // The text is cleared just before this because holders are reused. Without that, a row
            // with no create_time would show a previous row's time.
            item.create_time?.let {
                val time = TimeUtil.formatDateTime(it)
                val content = ResourceUtil.getFormattedString(R.string.string_move_in_time, time)
                tvMoveInTime.text = content
            }
        }
    }
}
