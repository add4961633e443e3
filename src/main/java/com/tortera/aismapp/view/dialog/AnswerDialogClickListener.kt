package com.tortera.aismapp.view.dialog

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.QuestionBean
import com.tortera.aismapp.utils.ToastUtils
import com.star.common.utils.DoubleClickUtil

/**
 * 答题对话框点击事件监听器
 */
class AnswerDialogClickListener(
    val dialog: AnswerDialog,
    val clickType: Int)
    : View.OnClickListener {

        override fun onClick(view: View?) {
            when (clickType) {
                0 -> {
                    if (!DoubleClickUtil.isDoubleClick()) {
                        // If any question id is still 0, the tap ends silently with no toast.
                        if (dialog.firstQuestionId == 0
                            || dialog.secondQuestionId == 0
                            || dialog.thirdQuestionId == 0) {
                            return
                        }
                        // All three answers must be chosen. An answer id of 0 shows the
                        // select-answer toast and stops.
                        if (dialog.firstSelectedAnswerId == 0
                            || dialog.secondSelectedAnswerId == 0
                            || dialog.thirdSelectedAnswerId == 0) {
                            ToastUtils.showResourceToast(R.string.please_select_answer, 0)
                            return
                        }

                        // Pairs each question id with its chosen answer id, in the order first,
                        // second, third.
                        val questionList = ArrayList<QuestionBean>()
                        questionList.add(QuestionBean(dialog.firstQuestionId, dialog.firstSelectedAnswerId))
                        questionList.add(QuestionBean(dialog.secondQuestionId, dialog.secondSelectedAnswerId))
                        questionList.add(QuestionBean(dialog.thirdQuestionId, dialog.thirdSelectedAnswerId))
                    }
                }
                else -> {
                    if (!DoubleClickUtil.isDoubleClick()) {
                    }
                }
            }
        }
    }
