/*
 * Publishes the server's response to a submitted circle answer in circleAnswerResult, or null when
 * the call fails or returns no usable data.
 */
package com.tortera.aismapp.function.me.model

import android.widget.Toast
import com.tortera.aismapp.data.response.CircleAnswerResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

/**
 * 功能 提交圈子问题
 */
class SubmitCircleQuestionCallback(private val model: CertificationModel) : DataResponse() {

    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        // A failed call clears the result without a toast. The toast is shown only when the
        // server's response is unsuccessful.
        model.circleAnswerResult?.value = null
    }

    override fun onSuccess(data: Any?) {
        val response = data as HttpResponse<CircleAnswerResponse?>?
        if (HttpRequestUtil.isSuccessWithData(response)) {
            // Observers receive the full answer response, not just a success flag.
            model.circleAnswerResult?.value = response?.data
        } else {
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, response?.msg)
            model.circleAnswerResult?.value = null
        }
    }

}
