package com.tortera.aismapp.function.me.adapter

import com.tortera.aismapp.data.bean.CircleOptionBean
import com.tortera.aismapp.data.response.CircleQuestionResponse

/**
 * An option picked for one question of the circle quiz: it becomes the question's answer, the
 * options are redrawn and the question list's listener is told.
 */
class CertificationQuestionAdapterConvertListener(
    val question: CircleQuestionResponse,
    val answerAdapter: CircleAnswerAdapter,
    val questionAdapter: CertificationQuestionAdapter
) : CircleAnswerAdapter.OnUpdateSelectListener {
    override fun onUpdate(info: CircleOptionBean) {
        question.answer = info.option
        answerAdapter.notifyDataSetChanged()
        questionAdapter.updateListener?.onUpdate()
    }
}
