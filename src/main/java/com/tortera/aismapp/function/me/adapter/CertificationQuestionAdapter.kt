/*
 * Lists quiz questions, each with its own nested list of answer options. Every bind gives the
 * row's RecyclerView a new LinearLayoutManager and a CircleAnswerAdapter filled from item.option.
 * It then connects the answer adapter's selection callback through
 * CertificationQuestionAdapterConvertListener, built from the question, the answer adapter and
 * this adapter.
 */
package com.tortera.aismapp.function.me.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.CircleOptionBean
import com.tortera.aismapp.data.response.CircleQuestionResponse
import com.tortera.aismapp.databinding.ItemCertificationQuestionLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 答题。问题Adapter
 */
class CertificationQuestionAdapter : BaseQuickAdapter<CircleQuestionResponse, BaseDataBindingHolder<ItemCertificationQuestionLayoutBinding>>(R.layout.item_certification_question_layout) {

    override fun convert(holder: BaseDataBindingHolder<ItemCertificationQuestionLayoutBinding>, item: CircleQuestionResponse) {
        holder.dataBinding?.run {
            tvTitle.text = item.title
            val manager: RecyclerView.LayoutManager = LinearLayoutManager(context)
            rvList.layoutManager = manager
            // Each bind replaces the nested adapter, so any selection held in CircleAnswerAdapter
            // belongs to that binding only.
            val adapter = CircleAnswerAdapter()
            rvList.adapter = adapter
            adapter.setList(item.option)
            adapter.setOnUpdateSelectListener(CertificationQuestionAdapterConvertListener(item, adapter, this@CertificationQuestionAdapter))
        }
    }

    interface OnUpdateSelectListener {
        fun onUpdate()
    }

    /**
     * A no-argument callback that the hosting screen sets through setOnUpdateSelectListener.
     */
    var updateListener: OnUpdateSelectListener? = null

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        updateListener = listener
    }
}
