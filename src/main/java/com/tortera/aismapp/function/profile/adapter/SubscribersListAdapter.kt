/*
 * Binds one subscriber row per list item by casting the item to SubscribersListItem and filling
 * the avatar, nickname, gender and age, vip badge, wealth level, certification icons and official
 * marks through the project's view helpers. Taps on the row background, cancel and manage views go
 * to the base adapter's child-click listener. The BDSM label depends on both the global share flag
 * and the item's text. The nickname colour and the vip badge's visibility both follow whether vip
 * is above zero.
 */
package com.tortera.aismapp.function.profile.adapter

import android.view.View
import com.tortera.aismapp.AppConstant.Common
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.SubscribersListItem
import com.tortera.aismapp.databinding.ItemSubscribersListLayoutBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.CertificationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.common.image.frescolib.FrescoUtils

class SubscribersListAdapter :
    BaseQuickAdapter<Any, BaseDataBindingHolder<ItemSubscribersListLayoutBinding>>(R.layout.item_subscribers_list_layout) {

    init {
        // Registering these ids makes the base adapter forward taps on them to its child-click
        // listener, so the host tells row, cancel and manage apart by view id.
        addChildClickViewIds(R.id.cl_bg)
        addChildClickViewIds(R.id.tv_cancel)
        addChildClickViewIds(R.id.tv_manage)
    }

    /**
     * The list is typed Any, so the cast to SubscribersListItem throws ClassCastException if any
     * other object is added.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemSubscribersListLayoutBinding>, item: Any) {
        val dataBinding = (holder as BaseDataBindingHolder<*>).dataBinding
        val bean = item as SubscribersListItem
        val binding = dataBinding as ItemSubscribersListLayoutBinding?
        if (binding != null) {
            FrescoUtils.loadCircleView(binding.ivAvatar, bean.avatar)
            val nickname = bean.nickname
            binding.tvNickname.text = nickname

            val gender = bean.gender
            val age = bean.age
            UIUtil.bindGenderAge(gender, age, binding.tvGender, View.GONE)

            val vip = bean.vip
            binding.vipView.setVip(vip)

            binding.ivWealthLevel.updateWealthLevel(bean.wealth_level)

            val realStatus = bean.certification_real
            val videoStatus = bean.certification_video
            val circleStatus = bean.certification_circle
            val bvStatus = bean.certification_bv
            CertificationView.updateStatusFor(binding.ivCertification, realStatus, videoStatus, circleStatus, bvStatus)

            val officials = bean.officials
            binding.ivOfficials.setOfficials(officials)

            val isShare = Common.IS_SHARE

            // BDSM 标签仅在 IS_SHARE 开启且有内容时显示
            val tvBdsm = binding.tvBdsm
            // Every branch sets the label's visibility explicitly, so a recycled row never keeps
            // an earlier row's label; with IS_SHARE true and bdsm empty the label is hidden.
            if (isShare) {
                val bdsm = bean.bdsm
                val show = !bdsm.isNullOrEmpty()
                if (show) {
                    tvBdsm.text = bean.bdsm
                    tvBdsm.visibility = View.VISIBLE
                } else {
                    tvBdsm.visibility = View.GONE
                }
            } else {
                tvBdsm.visibility = View.GONE
            }

            val vipVisible: Boolean
            // The badge was given the value at setVip, but its visibility is decided here: vip 2
            // gives a red nickname and a visible badge, and vip 0 gives a grey nickname and a
            // hidden badge.
            if (bean.vip > 0) {
                binding.tvNickname.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
                vipVisible = true
            } else {
                binding.tvNickname.setTextColor(ResourceUtil.getColor(R.color.color_333333))
                vipVisible = false
            }
            binding.vipView.visibility = if (vipVisible) View.VISIBLE else View.GONE
        }
    }

}
