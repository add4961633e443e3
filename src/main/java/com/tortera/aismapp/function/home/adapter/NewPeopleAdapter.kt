/*
 * Binds HomeUserResponse items in the new-people list to a card. The card shows nickname, gender
 * and age, vip and wealth badges, body stats, a status chip built from city and on_line_status, an
 * optional introduction, the register-day text, the avatar and an optional bdsm tag. Each convert
 * call sets the visibility and colours of the views it touches from the current item. As in the
 * nearby list, cl_bg is registered in init for the adapter's child-click callback.
 */
package com.tortera.aismapp.function.home.adapter

import android.view.View
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.HomeUserResponse
import com.tortera.aismapp.databinding.ItemNewPeopleLayoutBinding
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.MarginUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

class NewPeopleAdapter : BaseQuickAdapter<HomeUserResponse, BaseDataBindingHolder<ItemNewPeopleLayoutBinding>>(R.layout.item_new_people_layout) {

    init {
        addChildClickViewIds(R.id.cl_bg)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemNewPeopleLayoutBinding>, item: HomeUserResponse) {
        val binding: ItemNewPeopleLayoutBinding? = holder.dataBinding
        binding?.run {
            val name = item.nickname.toString()
            tvNickname.text = name
            val gender = item.gender
            val age = item.age
            UIUtil.bindGenderAge(gender, age, tvItemGender, 10)

            val vipCycle = item.vip_cycle
            vipView.setVip(vipCycle)

            val wealthLevel = item.wealth_level
            ivWealthLevel.updateWealthLevel(wealthLevel)

            // A null body_weight counts as 0.0, so only a positive weight gets text. For 55.7 the
            // text is the truncated 55, a space, then string_body_des.
            val weight = item.body_weight ?: 0.0
            if (weight > 0.0) {
                tvItemWeight.visibility = View.GONE
                tvItemWeight.text = StringBuilder().append(item.body_weight?.toInt()).append(' ').append(ResourceUtil.getString(R.string.string_body_des)).toString()
            } else {
                tvItemWeight.visibility = View.GONE
            }

            //身高
            val height = item.body_height ?: 0
            // A null body_height counts as 0. A positive value is written as the number, a space,
            // then string_high_des.
            if (height > 0) {
                tvItemHeight.visibility = View.GONE
                tvItemHeight.text = StringBuilder().append(item.body_height).append(' ').append(ResourceUtil.getString(R.string.string_high_des)).toString()
            } else {
                tvItemHeight.visibility = View.GONE
            }

            //所在城市
            item.city.let {
                // City text is written only when present, so an empty city leaves the previous
                // binding's text in place; the view is set to GONE either way.
                if (!it.isNullOrEmpty()) {
                    tvItemCity.text = item.city
                }
            }
            tvItemCity.visibility = View.GONE

            //是否线上
            val line = item.line
            // line == 1 selects the green chip background and text colour. Any other value,
            // including 0, uses the dark chip with white text.
            if (line == 1) {
                tvItemStatus.setBackgroundResource(R.drawable.shape_1a00ec6c_r24);
                tvItemStatus.setTextColor(ResourceUtil.getColor(R.color.color_00EC6C));
            } else {
                tvItemStatus.setBackgroundResource(R.drawable.shape_black_30_r24)
                tvItemStatus.setTextColor(ResourceUtil.getColor(R.color.white))
            }
            // With a city the chip reads "city · status"; without one it shows only the status. A
            // null on_line_status is rendered by the string template as the text null.
            val status = if (!item.city.isNullOrEmpty()) "${item.city} · ${item.on_line_status}" else "${item.on_line_status}"
            tvItemStatus.text = status

            // Both margins are computed in pixels before use. setMargins always gets signMargin as
            // its first value, and only its last value changes: 4dp when the introduction shows
            // and 12dp when it is hidden.
            val noSignMargin = DensityUtils.dpToPx(4f)
            val signMargin = DensityUtils.dpToPx(12f)

            //个人简介
            val isShowSign = AppConstant.Common.IS_SHARE and !item.introduction.isNullOrEmpty()
            // isShowSign uses the non-short-circuit and, so both checks run. The introduction
            // appears only when IS_SHARE is true and the introduction is non-empty.
            tvItemSign.apply{
                if (isShowSign) {
                    text = item.introduction
                    MarginUtil.setMargins(layoutSign, signMargin,0,0, noSignMargin)
                }else{
                    MarginUtil.setMargins(layoutSign, signMargin,0,0,signMargin)
                }
                visibility = if (isShowSign) View.VISIBLE else View.GONE
            }

            //注册时间
            val regDay = ResourceUtil.getFormattedString(R.string.string_new_register_day, item.register_day)
            // register_day is the format argument for string_new_register_day.
            tvRegisterDay.text = regDay

            FrescoUtils.loadView(ivAvatar, item.avatar)
            //会员
            if (item.vip > 0) {
                tvNickname.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
            } else {
                tvNickname.setTextColor(ResourceUtil.getColor(R.color.white))
            }

            // Same rule as the nearby list: the tag is visible only when IS_SHARE is true and bdsm
            // is non-empty.
            val showBdsm = AppConstant.Common.IS_SHARE
            if (showBdsm && !item.bdsm.isNullOrEmpty()) {
                tvItemBdsm.text = item.bdsm
                tvItemBdsm.visibility = View.VISIBLE
            } else {
                tvItemBdsm.visibility = View.GONE
            }
        }
    }
}
