/*
 * Lists questions as tappable rows with a title and a check mark, keeping at most one question
 * chosen. A tap finds the row's current position, makes that question the choice through
 * selectItem, which redraws every row, then hands the question and position to the listener set by
 * setOnUpdateSelectListener.
 */
package com.tortera.aismapp.function.edit.adapter

import androidx.core.view.isVisible
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.AllQuestionResponse
import com.tortera.aismapp.databinding.ItemSetQuestionLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SetQuestionAdapter :
    BaseQuickAdapter<AllQuestionResponse, BaseDataBindingHolder<ItemSetQuestionLayoutBinding>>(R.layout.item_set_question_layout) {

    private var selectedQuestion: AllQuestionResponse? = null
    var updateListener: OnUpdateSelectListener? = null

    companion object {
        const val NO_SELECTION = 0
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSetQuestionLayoutBinding>, item: AllQuestionResponse) {
        val binding = holder.dataBinding
        val questionBean = item
        binding?.run {
            // Before any choice the check mark is hidden on every row; after one, it shows only on
            // the row that equals the chosen question.
            if (selectedQuestion == null && getDefItemCount() > 0) {
                ivSelect.isVisible = false
            } else {
                ivSelect.isVisible = questionBean == selectedQuestion
            }

            itemTitle.text = questionBean.question_name.toString()

            layout.setOnClickListener {
                val position = getItemPosition(questionBean)
                selectItem(position)
                updateListener?.onItemSelected(questionBean, position)
            }
        }
    }

    fun selectItem(position: Int) {
        // Positions at or past the item count keep the old choice but still trigger a full redraw.
        if (position < getDefItemCount()) {
            selectedQuestion = getItem(position)
        }
        notifyDataSetChanged()
    }

    interface OnUpdateSelectListener {
        fun onItemSelected(question: AllQuestionResponse, position: Int)
    }

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        this.updateListener = listener
    }

}
