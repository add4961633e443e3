/*
 * Shows the answer options of one question and keeps a single selected option. Nothing is selected
 * at first. Tapping a row stores that option in selectedOption and passes it to updateListener.
 * Each row's colors, background and check icon follow selectedOption whenever rows are bound.
 */
package com.tortera.aismapp.function.me.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.CircleOptionBean
import com.tortera.aismapp.databinding.ItemCircleAnswerLayoutBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class CircleAnswerAdapter : BaseQuickAdapter<CircleOptionBean, BaseDataBindingHolder<ItemCircleAnswerLayoutBinding>>(R.layout.item_circle_answer_layout) {

    companion object {
        const val defaultIndex: Int = 0
    }

    var selectedOption: CircleOptionBean? = null //选中的答案

    override fun convert(holder: BaseDataBindingHolder<ItemCircleAnswerLayoutBinding>, item: CircleOptionBean) {
        holder.dataBinding?.run {
            if (selectedOption == null && getDefItemCount() > 1) {
                selectedOption = null
            }
            // Selection is decided by equality with the stored option, so only rows equal to it
            // get the selected look.
            val select = item == selectedOption
            val color: Int
            val bg: Int
            // Both branches set the icon, text color and background, so a recycled row never keeps
            // the previous item's look.
            if (select) {
                color = R.color.white
                bg = R.drawable.shape_faf7ff_894cf9_r8_stroke
                ivImg.setImageResource(R.drawable.icon_certification_circle_answer)
            } else {
                color = R.color.color_333333
                bg = R.drawable.shape_fcfcfc_e8e8e8_r8_stroke
                ivImg.setImageResource(R.drawable.icon_certification_circle_answer_n)
            }
            tvNum.setTextColor(ResourceUtil.getColor(color))
            tvNum.text = item.option
            tvTitle.text = item.title
            clBg.setBackgroundResource(bg)
            // The click does not refresh the list itself; other rows change their look only when
            // they are bound again.
            clBg.setOnClickListener {
                selectedOption = item
                updateListener?.onUpdate(item)
            }
        }
    }

    interface OnUpdateSelectListener {
        fun onUpdate(info: CircleOptionBean)
    }

    var updateListener: OnUpdateSelectListener? = null

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        updateListener = listener
    }
}
