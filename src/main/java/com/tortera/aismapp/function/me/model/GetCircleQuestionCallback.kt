/*
 * Delivers the question list for one circle type into circleQuestion and publishes null when the
 * call fails or the server returns no usable data.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.CircleQuestionResponse
import android.widget.Toast
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

/**
 * 功能 获取圈子问题
 */
class GetCircleQuestionCallback(private val model: CertificationModel) : DataResponse() {

    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        // Both failure paths publish null, so observers should treat null as no questions. Only
        // the server-rejected path also shows a toast.
        model.circleQuestion?.value = null
    }

    override fun onSuccess(data: Any?) {
        val response = data as HttpResponse<ArrayList<CircleQuestionResponse>?>?
        if (HttpRequestUtil.isSuccessWithData(response)) {
            model.circleQuestion?.value = response?.data
        } else {
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, response?.msg)
            model.circleQuestion?.value = null
        }
    }

}
