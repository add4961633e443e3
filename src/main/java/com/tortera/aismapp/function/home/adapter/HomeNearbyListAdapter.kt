/*
 * Binds each HomeUserResponse in the home nearby list to one item layout: nickname, distance,
 * gender and age, an online marker, the avatar, an optional bdsm tag and a nickname colour chosen
 * by vip. BaseQuickAdapter calls convert for every row it binds. Clicks on cl_bg reach callers
 * through the adapter's child-click listener, which is registered once in init.
 */
package com.tortera.aismapp.function.home.adapter

import android.view.View
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.HomeUserResponse
import com.tortera.aismapp.databinding.ItemNewHomeNearbyLayoutBinding
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

class HomeNearbyListAdapter : BaseQuickAdapter<HomeUserResponse, BaseDataBindingHolder<ItemNewHomeNearbyLayoutBinding>>(R.layout.item_new_home_nearby_layout) {

    init {
        // Registers cl_bg as a child-click view, so a tap on the row background goes to the
        // adapter's item-child click callback.
        addChildClickViewIds(R.id.cl_bg)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemNewHomeNearbyLayoutBinding>, item: HomeUserResponse) {
        val binding: ItemNewHomeNearbyLayoutBinding? = holder.dataBinding
        binding?.run {
            val name = item.nickname.toString()
            tvNickname.text = name
            tvDistance.text = item.distance_desc.toString()
            val gender = item.gender
            val age = item.age

            //绑定性别年龄
            UIUtil.bindGenderAge(gender, age, tvItemGender, 8)

            // Nickname max width in dp starts at 60 and grows when badges are absent. Any
            // certification value <= 0 adds 14, and officials <= 0 adds 18. For example, a
            // non-official user missing one certification gets 60 + 14 + 18 = 92dp.
            var textWidth = 60f
            if (item.certification_real <= 0 || item.certification_video <= 0
                || item.certification_circle <= 0 || item.certification_bv <= 0) {
                textWidth += 14
            }
            if (item.officials <= 0) {
                textWidth += 18
            }

            //是否线上
            tvItemTime.visibility = if (item.line == 1) View.VISIBLE else View.GONE

            name.let {
                // The nickname is hidden whenever mask is nonzero; the same flag switches the
                // avatar to the blurred load below.
                tvNickname.visibility = if (item.mask == 0) View.VISIBLE else View.GONE
            }

            if (item.mask == 0) {
                FrescoUtils.loadView(ivAvatar, item.avatar)
            } else {
                // Masked users get loadBlurView with the argument 18 and icon_avatar_default
                // instead of the plain avatar load.
                FrescoUtils.loadBlurView(ivAvatar, item.avatar, 18, R.drawable.icon_avatar_default)
            }

            // The bdsm tag shows only when AppConstant.Common.IS_SHARE is true and the field is
            // non-empty. Otherwise it is set to GONE, so a recycled row does not keep a previous
            // item's tag.
            val showBdsm = AppConstant.Common.IS_SHARE
            if (showBdsm && !item.bdsm.isNullOrEmpty()) {
                tvItemBdsm.text = item.bdsm
                tvItemBdsm.visibility = View.VISIBLE
            } else {
                tvItemBdsm.visibility = View.GONE
            }

            // Converted to pixels only here, after both width additions above have been applied.
            tvNickname.maxWidth = DensityUtils.dpToPx(textWidth)

            if (item.vip > 0) {
                tvNickname.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
            } else {
                tvNickname.setTextColor(ResourceUtil.getColor(R.color.white))
            }
        }
    }
}
