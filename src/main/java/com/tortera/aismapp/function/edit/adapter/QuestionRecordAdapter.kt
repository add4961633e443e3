/*
 * Binds each question record row: the formatted viewer, answer and right counts, the period text,
 * and up to three questions. Each question has its own nested answer list, in which the recorded
 * answer is marked through selectItem.
 */
package com.tortera.aismapp.function.edit.adapter

import androidx.recyclerview.widget.LinearLayoutManager

import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.QuestionRecordResponse
import com.tortera.aismapp.databinding.ItemQuestionRecordLayoutBinding
import com.tortera.aismapp.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class QuestionRecordAdapter : BaseQuickAdapter<QuestionRecordResponse, BaseDataBindingHolder<ItemQuestionRecordLayoutBinding>>(R.layout.item_question_record_layout) {
    override fun convert(holder: BaseDataBindingHolder<ItemQuestionRecordLayoutBinding>, item: QuestionRecordResponse) {
        val binding = holder.dataBinding
        if (binding == null) return

        //问卷访问人数
        val viewCntStr = UIUtil.formatCount(item.viewer_cnt)
        binding.viewerCntText.text = viewCntStr

        //问卷完成人数
        val answerCntStr = UIUtil.formatCount(item.answer_cnt)
        binding.answerCntText.text = answerCntStr

        // This is the count of right answers, formatted the same way as the two counts above.
        val rightCntStr = UIUtil.formatCount(item.right_cnt)
        binding.rightCntText.text = rightCntStr

        //设置日期
        binding.periodText.text = item.period

        // Every bind builds new layout managers and answer adapters for the three nested lists, so
        // nothing from a recycled row's lists carries over.
        val manager1 = LinearLayoutManager(context)
        binding.firstAnswerList.layoutManager = manager1
        val manager2 = LinearLayoutManager(context)
        binding.secondAnswerList.layoutManager = manager2
        val manager3 = LinearLayoutManager(context)
        binding.thirdAnswerList.layoutManager = manager3
        val adapter1 = RecordAnswerAdapter()
        binding.firstAnswerList.adapter = adapter1
        val adapter2 = RecordAnswerAdapter()
        binding.secondAnswerList.adapter = adapter2
        val adapter3 = RecordAnswerAdapter()
        binding.thirdAnswerList.adapter = adapter3
        // The texts are cleared first so that a record with fewer than three questions, or a null
        // question_list, doesn't show text left by a recycled row.
        binding.firstQuestionText.text = ""
        binding.secondQuestionText.text = ""
        binding.thirdQuestionText.text = ""
        // Only indexes 0, 1 and 2 are shown. A fourth or later question falls through the when and
        // is dropped.
        item.question_list?.forEachIndexed { idx, beat ->
            when (idx) {
                0 -> {
                    binding.firstQuestionText.text = beat.question_name
                    adapter1.setList(beat.answer)
                    // The recorded answer is found by answer_id. With answer ids 7, 9 and 12 and
                    // answer_id 9, the index is 1 and item 1 is selected. No match gives -1 and a
                    // null answer list gives null, and both leave nothing selected.
                    val index = beat.answer?.indexOfFirst { it.answer_id == beat.answer_id }
                    if (index != null && index != -1) adapter1.selectItem(index)
                }

                1 -> {
                    binding.secondQuestionText.text = beat.question_name
                    adapter2.setList(beat.answer)
                    val index = beat.answer?.indexOfFirst { it.answer_id == beat.answer_id }
                    if (index != null && index != -1) adapter2.selectItem(index)
                }

                2 -> {
                    binding.thirdQuestionText.text = beat.question_name
                    adapter3.setList(beat.answer)
                    val index = beat.answer?.indexOfFirst { it.answer_id == beat.answer_id }
                    if (index != null && index != -1) adapter3.selectItem(index)
                }
            }
        }

    }
}
