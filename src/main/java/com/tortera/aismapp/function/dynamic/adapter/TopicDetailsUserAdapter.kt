/*
 * Binds each topic participant to a data-bound row: avatar, online dot, badges, profile figures
 * and signature. The badge views take the raw fields and pick their own look.
 */
package com.tortera.aismapp.function.dynamic.adapter

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.TopicUserDataResponse
import com.tortera.aismapp.databinding.ItemTopicDetailsUserLayoutBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.CertificationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

/**
 * Users taking part in a topic. The whole row (cl_bg) is reported as a child click.
 */
class TopicDetailsUserAdapter :
    BaseQuickAdapter<TopicUserDataResponse, BaseDataBindingHolder<ItemTopicDetailsUserLayoutBinding>>(R.layout.item_topic_details_user_layout) {

    init {
        addChildClickViewIds(R.id.cl_bg)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemTopicDetailsUserLayoutBinding>, item: TopicUserDataResponse) {
        holder.dataBinding?.run {
            FrescoUtils.loadCircleView(ivAvatar, item.avatar)
            // Only line == 1 shows the online dot; any other value hides it.
            vItemOnline.visibility = if (item.line == 1) View.VISIBLE else View.GONE
            ivOfficials.setOfficials(item.officials)
            tvItemName.text = item.nickname
            ivItemVip.setVip(item.vip_cycle)
            ivWealthLevel.updateWealthLevel(item.wealth_level)
            // The four certification flags go to one call that sets up ivCertification.
            CertificationView.updateStatusFor(ivCertification, item.certification_real,
                item.certification_video, item.certification_circle, item.certification_bv)
            tvItemTime.text = item.on_line_status
            UIUtil.bindGenderAge(item.gender, item.age, tvItemGender, 8)
            tvItemBdsm.text = item.bdsm
            tvItemCity.text = item.city
            // A null height gives empty text; 170 becomes "170" followed by the string_high_des
            // text.
            tvItemHeight.text = item.body_height?.let { it.toString() + ResourceUtil.getString(R.string.string_high_des) } ?: ""
            // toInt drops any fraction, so a weight of 55.8 shows as "55" plus the string_body_des
            // text; null gives empty text.
            tvItemWeight.text = item.body_weight?.let { it.toInt().toString() + ResourceUtil.getString(R.string.string_body_des) } ?: ""
            tvItemSign.text = item.introduction
        }
    }
}
