/*
 * Binds VipPrivilegeInfo rows showing an icon, title and content. The icon comes from a local
 * drawable resource or from an image address, depending on which the item carries.
 */
package com.tortera.aismapp.pay.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.VipPrivilegeInfo
import com.tortera.aismapp.databinding.ItemVipPrivilegeLineBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

class VipPrivilegeAdapter :
    BaseQuickAdapter<VipPrivilegeInfo, BaseDataBindingHolder<ItemVipPrivilegeLineBinding>>(R.layout.item_vip_privilege_line) {
    override fun convert(holder: BaseDataBindingHolder<ItemVipPrivilegeLineBinding>, item: VipPrivilegeInfo) {
        val binding = holder.dataBinding
        val model = item
        // True when image is null or empty. In that case the icon is set from the resource id in
        // img. Otherwise the image string is handed to FrescoUtils.loadView and img is ignored.
        val isWebImage = model.image.isNullOrEmpty()
        if (isWebImage) {
            binding?.icon?.setImageResource(model.img)
        } else {
            FrescoUtils.loadView(binding?.icon, model.image)
        }
        binding?.run {
            // Title and description are assigned as given, with no formatting.
            title.text = model.title
            description.text = model.content
        }
    }
}
