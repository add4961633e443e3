/*
 * Shows answers as rows with a selection icon, a name and a bracketed description, and marks one
 * answer as chosen. The choice is held here and set only through selectItem, which redraws every
 * row so the icons follow it; these rows take no clicks themselves.
 */
package com.tortera.aismapp.function.edit.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.AnswerBean
import com.tortera.aismapp.databinding.ItemRecordAnswerLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class RecordAnswerAdapter :
    BaseQuickAdapter<AnswerBean, BaseDataBindingHolder<ItemRecordAnswerLayoutBinding>>(R.layout.item_record_answer_layout) {

    private var selectedAnswer: AnswerBean? = null

    override fun convert(holder: BaseDataBindingHolder<ItemRecordAnswerLayoutBinding>, item: AnswerBean) {
        val binding = holder.dataBinding
        val answerBean = item
        binding?.run {
            // While nothing is chosen, no row equals the null selection, so every row shows
            // icon_questions_n.
            if (selectedAnswer == null && getDefItemCount() > 0) {
                ivSelect.setImageResource(if (answerBean == selectedAnswer) R.drawable.icon_questions_s else R.drawable.icon_questions_n)
            } else {
                ivSelect.setImageResource(if (answerBean == selectedAnswer) R.drawable.icon_questions_s else R.drawable.icon_questions_n)
            }

            itemDes.text = answerBean.answer_name.toString()
            itemTitle.text = "(${answerBean.select_des})"
        }
    }

    fun selectItem(position: Int) {
        // A position at or past the item count keeps the previous choice, yet all rows are still
        // redrawn.
        if (position < getDefItemCount()) {
            selectedAnswer = getItem(position)
        }
        notifyDataSetChanged()
    }

    interface OnUpdateSelectListener {
        // 自定义监听器接口
    }

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
    }

}
