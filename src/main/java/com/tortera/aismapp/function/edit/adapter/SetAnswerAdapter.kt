/*
 * Lists answers as selectable rows with an icon, name and bracketed description, and reports taps
 * to an outside listener. A tap finds the row's current position, stores that answer as the single
 * choice through selectItem, which redraws all rows, then passes the answer and position to the
 * listener set with setOnUpdateSelectListener.
 */
package com.tortera.aismapp.function.edit.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.AnswerBean
import com.tortera.aismapp.databinding.ItemSetAnswerLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SetAnswerAdapter :
    BaseQuickAdapter<AnswerBean, BaseDataBindingHolder<ItemSetAnswerLayoutBinding>>(R.layout.item_set_answer_layout) {

    private var selectedAnswer: AnswerBean? = null
    var updateListener: OnUpdateSelectListener? = null

    companion object {
        const val NO_SELECTION = 0
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSetAnswerLayoutBinding>, item: AnswerBean) {
        val binding = holder.dataBinding
        val answerBean = item
        binding?.run {
            // Rows are compared with the stored answer by equals; with no choice yet every row
            // gets icon_questions_n, afterwards only the matching row gets icon_questions_s.
            if (selectedAnswer == null && getDefItemCount() > 0) {
                ivSelect.setImageResource(if (answerBean == selectedAnswer) R.drawable.icon_questions_s else R.drawable.icon_questions_n)
            } else {
                ivSelect.setImageResource(if (answerBean == selectedAnswer) R.drawable.icon_questions_s else R.drawable.icon_questions_n)
            }

            itemDes.text = answerBean.answer_name.toString()
            itemTitle.text = "(${answerBean.select_des})"

            layout.setOnClickListener {
                // The position is looked up at tap time, not bind time, so it follows any
                // reordering since the row was drawn.
                val position = getItemPosition(answerBean)
                selectItem(position)
                updateListener?.onItemSelected(answerBean, position)
            }
        }
    }

    fun selectItem(position: Int) {
        if (position < getDefItemCount()) {
            selectedAnswer = getItem(position)
        }
        notifyDataSetChanged()
    }

    interface OnUpdateSelectListener {
        fun onItemSelected(answer: AnswerBean, position: Int)
    }

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        this.updateListener = listener
    }

}
