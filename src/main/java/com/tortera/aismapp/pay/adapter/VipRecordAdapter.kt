/*
 * Binds each VIP record into a line showing its title, formatted creation time and paid price.
 */
package com.tortera.aismapp.pay.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.VipRecordResponse
import com.tortera.aismapp.databinding.ItemVipRecordLineBinding
import com.tortera.aismapp.utils.TimeUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class VipRecordAdapter : BaseQuickAdapter<VipRecordResponse, BaseDataBindingHolder<ItemVipRecordLineBinding>>(
    R.layout.item_vip_record_line
) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemVipRecordLineBinding>,
        item: VipRecordResponse
    ) {
        holder.dataBinding?.title?.text = item.title
        // A null create_time skips formatting and sets null text, which a TextView shows as empty.
        holder.dataBinding?.time?.text = item.create_time?.let { TimeUtil.formatDateTime(it) }
        // pay_price is placed after the ¥ sign without any formatting.
        holder.dataBinding?.price?.text = "¥${item.pay_price}"
    }
}
