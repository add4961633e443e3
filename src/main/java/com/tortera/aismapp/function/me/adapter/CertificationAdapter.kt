/*
 * Binds each certification option: its icon, title, description, a VIP gift image, a tag image,
 * and a status label. The label's text, colors and enabled state come from status and type.
 * tv_certification is registered for child clicks, so the hosting screen handles taps on it.
 */
package com.tortera.aismapp.function.me.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.CertificationInfoResponse
import com.tortera.aismapp.databinding.ItemCertificationLayoutBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.ImageHelper
import com.star.common.image.frescolib.FrescoUtils

class CertificationAdapter : BaseQuickAdapter<CertificationInfoResponse, BaseDataBindingHolder<ItemCertificationLayoutBinding>>(R.layout.item_certification_layout) {

    init {
        addChildClickViewIds(R.id.tv_certification)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCertificationLayoutBinding>, item: CertificationInfoResponse) {
        val dataBinding = holder.dataBinding
        dataBinding?.run {
            FrescoUtils.loadView(ivIcon, item.icon)
            tvTitle.text = item.title
            tvDescription.text = item.description
            ImageHelper.getInstance().loadNetImage(context, item.give_vip_img, ivGiveVip)
            FrescoUtils.loadView(ivTag, item.tag)
            // Status -1 means under review, and the label is disabled. Status 1 or 2 is shown as
            // finished, except for one case noted below. Any other value, including null, shows an
            // enabled prompt to certify.
            when(item.status) {
                -1 -> { //审核中
                    tvStatus.isEnabled = false
                    tvStatus.text = ResourceUtil.getString(R.string.string_certification_hint_review)
                    tvStatus.setBackgroundResource(R.drawable.shape_fff2e3_r24)
                    tvStatus.setTextColor(ResourceUtil.getColor(R.color.color_FF9727))
                }
                1, 2 -> {
                    // Example: type 3 with status 1 takes this enabled branch with the
                    // higher-level hint. Type 3 with status 2, or any other type with status 1,
                    // falls to the disabled finished state.
                    if (item.type == 3 && item.status != 2) {
                        tvStatus.isEnabled = true
                        tvStatus.text = ResourceUtil.getString(R.string.string_certification_hint_high)
                        tvStatus.setBackgroundResource(R.drawable.shape_8a4cf9_ae6eff_r24)
                        tvStatus.setTextColor(ResourceUtil.getColor(R.color.white))
                    } else {
                        tvStatus.isEnabled = false
                        tvStatus.text = ResourceUtil.getString(R.string.string_certification_hint_ok)
                        tvStatus.setBackgroundResource(R.drawable.shape_eeeeee_r24)
                        tvStatus.setTextColor(ResourceUtil.getColor(R.color.color_999999))
                    }
                }
                else -> {
                    // Every branch sets enabled, text, background and text color, so a recycled
                    // holder never keeps another row's status look.
                    tvStatus.isEnabled = true
                    tvStatus.text = ResourceUtil.getString(R.string.string_certification_hint_to)
                    tvStatus.setBackgroundResource(R.drawable.shape_8a4cf9_ae6eff_r24)
                    tvStatus.setTextColor(ResourceUtil.getColor(R.color.white))
                }
            }
        }
    }
}
