/*
 * Renders the options of one filter group as selectable tiles, choosing among three layouts by the
 * item's type: 1 for gender tiles with an image, 2 for tiles with an image and a description, and
 * any other value for the text-only default. Every type applies the same selected styling, a
 * visible check mark plus a highlighted stroke background. Every type also attaches an
 * ItemClickDispatcher to the tile root with this adapter, the item, its binding and a per-layout
 * number (4, 5 or 6), so selection changes are handled outside this class.
 */
package com.tortera.aismapp.function.home.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.chat.listener.ItemClickDispatcher
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.HomeFilterBean
import com.tortera.aismapp.databinding.ItemFilteLayoutBinding
import com.tortera.aismapp.databinding.ItemFilterBdsmLayoutBinding
import com.tortera.aismapp.databinding.ItemFilterGenderLayoutBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

class FilterItemAdapter(
    val fragmentManager: FragmentManager,
    val vip: Int
) :
    BaseMultiItemQuickAdapter<HomeFilterBean, BaseDataBindingHolder<ViewDataBinding>>() {

    companion object {
        const val ITEM_TYPE_FILTER = 0
    }

    init {
        // Types 1 and 2 must match the values HomeFilterAdapter writes into each option's itemType
        // before calling setList, since the layout for a tile is chosen from that field.
        addItemType(ITEM_TYPE_FILTER, R.layout.item_filte_layout)
        addItemType(1, R.layout.item_filter_gender_layout)
        addItemType(2, R.layout.item_filter_bdsm_layout)
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: HomeFilterBean) {
        when (item.itemType) {
            1 -> {
                val binding = holder.dataBinding
                // The is-check guards against a binding of another generated class; in that case
                // nothing is bound or styled for this holder.
                if (binding is ItemFilterGenderLayoutBinding) {
                    val click = item.isSelect
                    binding.ivSelect.visibility = if (click) View.VISIBLE else View.GONE
                    val drawableRes = if (click)
                        R.drawable.shape_faf7ff_894cf9_r8_stroke
                    else
                        R.drawable.shape_fcfcfc_e8e8e8_r8_stroke
                    val rootView = binding.clBg
                    rootView.setBackgroundResource(drawableRes)
                    FrescoUtils.loadView(binding.ivImg, item.image)
                    binding.tvTitle.text = item.name
                    // A new dispatcher is created on every bind, so a recycled view's listener
                    // always carries the item currently shown in it.
                    rootView.setOnClickListener(ItemClickDispatcher(this, 4, item, binding))
                }
            }
            2 -> {
                val binding = holder.dataBinding
                if (binding is ItemFilterBdsmLayoutBinding) {
                    val click = item.isSelect
                    binding.ivSelect.visibility = if (click) View.VISIBLE else View.GONE
                    val drawableRes = if (click)
                        R.drawable.shape_faf7ff_894cf9_r8_stroke
                    else
                        R.drawable.shape_fcfcfc_e8e8e8_r8_stroke
                    val rootView = binding.clBg
                    rootView.setBackgroundResource(drawableRes)
                    FrescoUtils.loadView(binding.ivBdsm, item.image)
                    binding.tvTitle.text = item.name
                    binding.tvDes.text = item.description
                    rootView.setOnClickListener(ItemClickDispatcher(this, 5, item, binding))
                }
            }
            else -> {
                val binding = holder.dataBinding
                if (binding is ItemFilteLayoutBinding) {
                    val click = item.isSelect
                    binding.ivSelect.visibility = if (click) View.VISIBLE else View.GONE
                    val drawableRes = if (click)
                        R.drawable.shape_faf7ff_894cf9_r8_stroke
                    else
                        R.drawable.shape_fcfcfc_e8e8e8_r8_stroke
                    val rootView = binding.clBg
                    rootView.setBackgroundResource(drawableRes)
                    binding.tvTitle.text = item.name
                    rootView.setOnClickListener(ItemClickDispatcher(this, 6, item, binding))
                }
            }
        }
    }
}
