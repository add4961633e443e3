/*
 * Publishes the video-statement response to videoStatement. Observers read null whenever the call
 * fails or the server returns no usable data.
 */
package com.tortera.aismapp.function.me.model

import android.widget.Toast
import com.tortera.aismapp.data.response.CertificationVideoStatementResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

/**
 * 功能 获取视频认证描述
 */
class GetCertificationVideoStatementCallback(private val model: CertificationModel) : DataResponse() {

    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        // A failed call clears the statement without a toast. The toast is shown only when the
        // server answers with an unsuccessful response.
        model.videoStatement?.value = null
    }

    override fun onSuccess(data: Any?) {
        val response = data as HttpResponse<CertificationVideoStatementResponse?>?
        if (HttpRequestUtil.isSuccessWithData(response)) {
            model.videoStatement?.value = response?.data
        } else {
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, response?.msg)
            model.videoStatement?.value = null
        }
    }

}
