/*
 * Binds each DynamicTopicInfo to a data-bound topic cell. The picture loads through Fresco, and
 * the two counts are shown as plain numbers.
 */
package com.tortera.aismapp.function.dynamic.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.DynamicTopicInfo
import com.tortera.aismapp.databinding.ItemTopicDataLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

/**
 * Topic grid cells: picture, name, and how many moments and users the topic has.
 */
class TopicDataAdapter :
    BaseQuickAdapter<DynamicTopicInfo, BaseDataBindingHolder<ItemTopicDataLayoutBinding>>(R.layout.item_topic_data_layout) {

    override fun convert(holder: BaseDataBindingHolder<ItemTopicDataLayoutBinding>, item: DynamicTopicInfo) {
        // When dataBinding is null the cell is left unbound.
        holder.dataBinding?.run {
            FrescoUtils.loadView(itemIcon, item.topic_picture)
            itemName.text = item.topic_name
            // Counts use toString, not a short format, so 12500 shows as "12500".
            dynamicNum.text = item.topic_moment_count.toString()
            userNum.text = item.topic_user_count.toString()
        }
    }
}
