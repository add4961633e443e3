/*
 * Fills each gold record row with its title, formatted creation time and gold description taken
 * straight from a GoldRecordResponse.
 */
package com.tortera.aismapp.pay.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.GoldRecordResponse
import com.tortera.aismapp.databinding.ItemGoldRecordLineBinding
import com.tortera.aismapp.utils.TimeUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class GoldRecordAdapter :
    BaseQuickAdapter<GoldRecordResponse, BaseDataBindingHolder<ItemGoldRecordLineBinding>>(R.layout.item_gold_record_line) {
    override fun convert(holder: BaseDataBindingHolder<ItemGoldRecordLineBinding>, item: GoldRecordResponse) {
        val binding = holder.dataBinding
        val model = item
        binding?.run {
            titleText.text = model.title
            // When create_time is null the let is skipped and the text is set to null, which
            // leaves the time empty instead of showing a stale value from a recycled row.
            timeText.text = model.create_time?.let { TimeUtil.formatDateTime(it) }
            descText.text = model.gold_desc
        }
    }
}
