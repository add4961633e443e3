/*
 * Binds each gift record to a list row: the sender's avatar and profile badges, the gift image, an
 * online marker, an optional tag and an optional title, with the nickname coloured by VIP status.
 * Each view that convert shows or hides is set on both branches, because rows are recycled and
 * would otherwise keep the previous record's state.
 */
package com.tortera.aismapp.function.profile.adapter

import android.view.View
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.GiftRecordResponse
import com.tortera.aismapp.databinding.ItemNoticeGiftLayoutBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.CertificationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

class GiftRecordAdapter :
    BaseQuickAdapter<GiftRecordResponse, BaseDataBindingHolder<ItemNoticeGiftLayoutBinding>>(R.layout.item_notice_gift_layout) {
    init {
        // Taps on the row background go to the adapter's child click listener.
        addChildClickViewIds(R.id.cl_bg)
    }
    override fun convert(
        holder: BaseDataBindingHolder<ItemNoticeGiftLayoutBinding>,
        item: GiftRecordResponse,
    ) {
    	// With no data binding on the holder, the row is left unbound.
    	val mBinding = holder?.dataBinding ?: return
        FrescoUtils.loadCircleView(mBinding.ivAvatar, item.avatar)
        FrescoUtils.loadView(mBinding.ivImage, item.image)
        val nickname = item.nickname
        mBinding.tvNickname.text = nickname
        UIUtil.bindGenderAge(item.gender, item.age, mBinding.tvGender, 8)
        val vipLevel = item.vip
        mBinding.vipView.setVip(vipLevel)
        mBinding.ivWealthLevel.updateWealthLevel(item.wealth_level, false)
        CertificationView.updateStatusFor(
            mBinding.ivCertification,
            item.certification_real,
            item.certification_video,
            item.certification_circle,
            item.certification_bv
        )
        mBinding.officialsView.setOfficials(item.officials)
        // Only a line value of exactly 1 shows the online label; any other value, or null, hides
        // it.
        mBinding.tvOnline.visibility = if (item.line == 1) View.VISIBLE else View.GONE
        // The tag needs both the sharing flag and a non-empty bdsm value; if either is missing,
        // the tag is hidden.
        val canShowBdsmShow = AppConstant.Common.IS_SHARE && !item.bdsm.isNullOrEmpty()
        if (canShowBdsmShow) {
            mBinding.tvBdsm.text = item.bdsm
            mBinding.tvBdsm.visibility = View.VISIBLE
        } else {
            mBinding.tvBdsm.visibility = View.GONE
        }
        // A null vip counts as 0. So vip 2 gives the color_E01C1C nickname and a visible VIP view,
        // while 0 or null gives color_333333 and hides the view that setVip was already given.
        val showVip = (item.vip ?: 0) > 0
        if (showVip) {
            mBinding.tvNickname.setTextColor(
                ResourceUtil.getColor(
                    R.color.color_E01C1C,
                ),
            )
        } else {
            mBinding.tvNickname.setTextColor(
                ResourceUtil.getColor(
                    R.color.color_333333,
                ),
            )
        }
        mBinding.vipView.visibility = if (showVip) View.VISIBLE else View.GONE
        // A null or empty title hides the content line.
        if (item.title?.isNotEmpty() == true) {
            mBinding.tvContent.text = item.title.toString()
            mBinding.tvContent.visibility = View.VISIBLE
        } else {
            mBinding.tvContent.visibility = View.GONE
        }
    }
}
