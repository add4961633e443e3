/*
 * Binds each QualificationResponse row: Fresco loads file_url into the avatar, name fills tvName,
 * and value fills tvTime.
 */
package com.tortera.aismapp.function.me.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.QualificationResponse
import com.tortera.aismapp.databinding.ItemQualificationListLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

class QualificationListAdapter :
    BaseQuickAdapter<QualificationResponse, BaseDataBindingHolder<ItemQualificationListLayoutBinding>>(R.layout.item_qualification_list_layout) {

    override fun convert(holder: BaseDataBindingHolder<ItemQualificationListLayoutBinding>, item: QualificationResponse) {
        val binding = holder.dataBinding
        binding?.apply {
            FrescoUtils.loadView(ivAvatar, item.file_url)
            tvName.text = item.name
            tvTime.text = item.value
        }
    }
}
