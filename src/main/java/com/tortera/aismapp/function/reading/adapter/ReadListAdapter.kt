/*
 * Binds each ReadDataInfo into the row layout: tag, title, cover, author avatar, name and VIP
 * mark. A tap on a row opens KnowledgeDetailActivity with the row's knowledge_id under the "id"
 * extra, which that screen needs or it closes at once.
 */
package com.tortera.aismapp.function.reading.adapter

import android.content.Intent
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.ReadDataInfo
import com.tortera.aismapp.databinding.ItemReadDataLayoutBinding
import com.tortera.aismapp.function.reading.KnowledgeDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil

/**
 * Reading list rows: tag, title, cover and the author. A tap opens the article detail by its
 * knowledge_id.
 */
class ReadListAdapter :
    BaseQuickAdapter<ReadDataInfo?, BaseDataBindingHolder<ItemReadDataLayoutBinding>>(R.layout.item_read_data_layout) {

    init {
        setOnItemClickListener { _, _, position ->
            val id = getItem(position)?.knowledge_id
            // Rows without a knowledge_id do nothing. The double-click check runs only for rows
            // that have an id.
            if (id != null && !DoubleClickUtil.isDoubleClick()) {
                context.startActivity(Intent(context, KnowledgeDetailActivity::class.java).putExtra("id", id))
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemReadDataLayoutBinding>, item: ReadDataInfo?) {
        // Null items still bind, with every field set from null, so a recycled row does not keep
        // the previous row's text or images.
        holder.dataBinding?.run {
            tvTag.text = item?.tag
            tvTitle.text = item?.knowledge_title
            FrescoUtils.loadView(ivImg, item?.cover)
            FrescoUtils.loadCircleView(ivAvatar, item?.user_info?.avatar)
            tvName.text = item?.user_info?.nickname
            ivVip.setVip(item?.user_info?.vip_cycle)
        }
    }
}
