/*
 * Lists answers and marks at most one as selected, with a check icon and a stroked background. The
 * selection is held as the chosen AnswerBean. A row tap only reports the answer and its position
 * to updateSelectListener. The highlight moves only when selectItem is then called, which
 * refreshes every row.
 */
package com.tortera.aismapp.function.profile.adapter

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.AnswerBean
import com.tortera.aismapp.databinding.ItemSelectAnswerLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SelectAnswerAdapter :
    BaseQuickAdapter<AnswerBean, BaseDataBindingHolder<ItemSelectAnswerLayoutBinding>>(R.layout.item_select_answer_layout) {

    companion object {
        const val defaultCount = 0
    }

    private var selectedAnswer: AnswerBean? = null


    override fun convert(
        holder: BaseDataBindingHolder<ItemSelectAnswerLayoutBinding>,
        item: AnswerBean,
    ) {
    	val mBinding = holder?.dataBinding ?: return
        val defaultAnswer = selectedAnswer
        // With nothing selected, every row is unselected. Otherwise a row is selected when it
        // equals the stored answer, as decided by AnswerBean's equality.
        val isQualified =
            if (defaultAnswer == null && defaultCount < getDefItemCount()) false else item == defaultAnswer
        mBinding.ivSelect.visibility = if (isQualified) View.VISIBLE else View.GONE
        val layoutDrawableSrc =
            if (isQualified) R.drawable.shape_white_60_r12_white_stroke else R.drawable.shape_white_20_r12
        mBinding.layout.setBackgroundResource(layoutDrawableSrc)
        val answerName = item.answer_name.toString()
        mBinding.itemTitle.text = answerName
        mBinding.layout.setOnClickListener {
            // getItemPosition looks the item up in the current data at tap time, not at bind time.
            updateSelectListener?.onAnswerSelected(item, getItemPosition(item))

        }
    }

    fun selectItem(position: Int) {
        // An index at or past the item count leaves the selection as it was, but all rows are
        // still refreshed. For example, with 3 answers, selectItem(1) selects the second answer
        // and selectItem(5) changes nothing.
        if (position < getDefItemCount())
            selectedAnswer = this.getItem(position)
        notifyDataSetChanged()
    }

    /**
     * This property can be set directly or through setOnUpdateSelectListener; both store the same
     * field, and while it is null, taps are ignored.
     */
    var updateSelectListener: OnUpdateSelectListener? = null
    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        this.updateSelectListener = listener
    }

    interface OnUpdateSelectListener {
        fun onAnswerSelected(answer: AnswerBean, position: Int)
    }
}
