/*
 * Handles the answer dialog's buttons. clickType 0 checks that three question ids and three chosen
 * answer ids are all set, sends them in one request through ApiEndpointClient, and on a successful
 * reply broadcasts the outcome through SimpleEventBus before closing the dialog. Other clickType
 * values pass only the double-click check and then do nothing. All state lives on the dialog; this
 * listener only reads its six id fields and its uid argument.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import android.widget.Toast
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.QuestionBean
import com.tortera.aismapp.data.request.AnswerRequest
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.UserAnswerResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.utils.DoubleClickUtil
import org.json.JSONObject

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
                        // A question id of 0 counts as unset, and the click is dropped silently,
                        // without the toast used for missing answers.
                        if (dialog.firstQuestionId == 0
                            || dialog.secondQuestionId == 0
                            || dialog.thirdQuestionId == 0) {
                            return
                        }
                        // Any answer id still 0 means that question has no choice yet, so the user
                        // is asked to pick one and nothing is sent.
                        if (dialog.firstSelectedAnswerId == 0
                            || dialog.secondSelectedAnswerId == 0
                            || dialog.thirdSelectedAnswerId == 0) {
                            ToastUtils.showResourceToast(R.string.please_select_answer, Toast.LENGTH_SHORT)
                            return
                        }

                        // The order is first, second, third, and each question id is paired with
                        // its own chosen answer id.
                        val questionList = ArrayList<QuestionBean>()
                        questionList.add(QuestionBean(dialog.firstQuestionId, dialog.firstSelectedAnswerId))
                        questionList.add(QuestionBean(dialog.secondQuestionId, dialog.secondSelectedAnswerId))
                        questionList.add(QuestionBean(dialog.thirdQuestionId, dialog.thirdSelectedAnswerId))
                        // The answers go to the dialog's user; the result tells the lists whether
                        // the guess was right (status 1), and the dialog closes.
                        val uid = dialog.arguments?.getLong("uid") ?: 0L
                        val client = ApiEndpointClient.getInstance()
                        // The uid falls back to 0 when the dialog has no arguments, and it is sent
                        // as it is.
                        client.doJsonRequest(client.apiService.userAnswer(AnswerRequest(uid, questionList)), object : DataResponse() {
                            override fun onSuccess(result: Any?) {
                                val response = result as HttpResponse<UserAnswerResponse>?
                                if (HttpRequestUtil.isSuccessWithData(response)) {
                                    val data = JSONObject()
                                    data.put("key_uid", uid)
                                    // Only status 1 counts as correct, so status 0 or 2, for
                                    // example, gives false.
                                    data.put("key_is_correct", response!!.data.status == 1)
                                    SimpleEventBus.dispatchEvent(dialog, "event_guess_status", data)
                                    dialog.dismiss()
                                }
                            }
                        })
                    }
                }
                else -> {
                    if (!DoubleClickUtil.isDoubleClick()) {
                    }
                }
            }
        }
    }
