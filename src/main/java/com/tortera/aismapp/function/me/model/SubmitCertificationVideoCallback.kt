/*
 * Publishes whether the certification video submission succeeded to videoSubmitResult.
 */
package com.tortera.aismapp.function.me.model

import android.widget.Toast
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

/**
 * 功能 提交视频认证
 */
class SubmitCertificationVideoCallback(private val model: CertificationModel) : DataResponse() {

    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        // A failed call publishes false without a toast; an unsuccessful response publishes false
        // after showing the server's message.
        model.videoSubmitResult?.value = false
    }

    override fun onSuccess(data: Any?) {
        val response = data as HttpResponse<Boolean?>?
        if (HttpRequestUtil.isSuccess(response)) {
            model.videoSubmitResult?.value = response?.data
        } else {
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, response?.msg)
            model.videoSubmitResult?.value = false
        }
    }

}
