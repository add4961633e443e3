/*
 * Binds one explore user record per grid cell: the holder's data binding gets the name, gender
 * icon, age, optional weight, height, location and introduction, and the avatar is loaded through
 * Fresco. Taps on the background, the more button and the guess label are registered as child
 * clicks, so whoever owns the adapter handles them by view id.
 */
package com.tortera.aismapp.function.home.adapter

import android.text.TextUtils
import android.view.View
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.ExploreUserResponse
import com.tortera.aismapp.databinding.ItemExploreLayoutBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils
import util.UserSession

class ExploreAdapter :
    BaseQuickAdapter<ExploreUserResponse, BaseDataBindingHolder<ItemExploreLayoutBinding>>(R.layout.item_explore_layout) {

    init {
        // Only ids registered here are reported to the child click listener set on this adapter;
        // any other view in the cell raises no child click event.
        addChildClickViewIds(R.id.cl_bg, R.id.iv_more, R.id.tv_item_guess)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemExploreLayoutBinding>, item: ExploreUserResponse) {
        val binding = holder.dataBinding
        binding?.run {
            val nickName = item.nickname.toString()
            tvItemName.text = nickName
            val gender = item.gender
            // Only the value 1 selects the male icon; null, 0 or any other number falls through to
            // the female icon.
            if (gender != null && gender == 1) {
                ivItemGender.setImageResource(R.drawable.icon_modify_male_20)
            } else {
                ivItemGender.setImageResource(R.drawable.icon_modify_female_20)
            }
            val age = UserSession.appendResString(R.string.string_year, StringBuilder().append(item.age))
            tvItemAge.text = age
            val bodyWeight = item.body_weight ?: 0.0
            // Null is treated as 0.0, so the weight line is hidden; a weight of 62.7 is shown as
            // 62, because toInt truncates, followed by a space and the unit string.
            if (bodyWeight > 0) {
                tvItemWeight.visibility = View.VISIBLE
                tvItemWeight.text = StringBuilder().append(item.body_weight?.toInt()).append(' ').append(ResourceUtil.getString(R.string.string_body_des)).toString()
            } else {
                tvItemWeight.visibility = View.GONE
            }
            val bodyHeight = item.body_height ?: 0
            if (bodyHeight > 0) {
                tvItemHeight.visibility = View.VISIBLE
                tvItemHeight.text = StringBuilder().append(item.body_height).append(' ').append(ResourceUtil.getString(R.string.string_high_des)).toString()
            } else {
                tvItemHeight.visibility = View.GONE
            }
            var flag = false
            if (!TextUtils.isEmpty(item.ip_location)) {
                tvItemCity.text = item.ip_location
                flag = true
            }
            tvItemCity.visibility = if (flag) View.VISIBLE else View.GONE

            var isShowOnLine = false
            // The introduction line is shown only when the share flag is on and the text is
            // non-empty; otherwise it stays gone even when the record has text.
            if (AppConstant.Common.IS_SHARE) {
                if (!item.introduction.isNullOrEmpty()) {
                    tvItemSign.text = item.introduction
                    isShowOnLine = true
                }
            }
            tvItemSign.visibility = if (isShowOnLine) View.VISIBLE else View.GONE
            FrescoUtils.loadView(ivItemBg, item.avatar)
        }
    }
}
