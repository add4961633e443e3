/*
 * Shows certification platforms as image-and-title cards and tracks one selected card. The first
 * bind of a non-empty list selects item 0. A card click stores the new choice and reports it to
 * updateListener, and the highlight follows selectedInfo whenever rows are bound.
 */
package com.tortera.aismapp.function.me.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.ImgTitleInfo
import com.tortera.aismapp.databinding.ItemCertificationPlatformLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 认证平台。图文Adapter
 */
class CertificationPlatformAdapter : BaseQuickAdapter<ImgTitleInfo, BaseDataBindingHolder<ItemCertificationPlatformLayoutBinding>>(R.layout.item_certification_platform_layout) {

    companion object {
//        第0个默认选中
        const val defaultIndex: Int = 0
    }

    var selectedInfo: ImgTitleInfo? = null

    override fun convert(holder: BaseDataBindingHolder<ItemCertificationPlatformLayoutBinding>, item: ImgTitleInfo) {
        holder.dataBinding?.run {
//            设置默认选择第0个
            if (selectedInfo == null && getDefItemCount() > 0) {
                selectedInfo = getItem(defaultIndex)
            }
            // The == comparison uses ImgTitleInfo.equals, so any item equal to selectedInfo gets
            // the highlighted stroke.
            val selected = if (item == selectedInfo) {
                R.drawable.shape_faf7ff_894cf9_r8_stroke
            } else {
                R.drawable.shape_fcfcfc_e8e8e8_r8_stroke
            }
            clBg.setBackgroundResource(selected)
            ivImg.setImageResource(item.img)
            tvTitle.text = item.title
            // The click does not rebind any rows itself; the new highlight appears once the list
            // is bound again.
            clBg.setOnClickListener {
                selectedInfo = item
                updateListener?.onUpdate(item)
            }
        }
    }

    interface OnUpdateSelectListener {
        fun onUpdate(info: ImgTitleInfo)
    }

    var updateListener: OnUpdateSelectListener? = null

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        updateListener = listener
    }
}
