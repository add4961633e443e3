/*
 * Publishes the real-person verification response to realToken, or null when the call fails or the
 * server rejects it.
 */
package com.tortera.aismapp.function.me.model

import android.widget.Toast
import com.tortera.aismapp.data.response.CertificationRealResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

/**
 * 功能 获取实人认证 Token
 */
class GetCertificationRealTokenCallback(private val model: CertificationModel) : DataResponse() {

    /**
     * A failed call publishes null without a toast; only the rejected-response branch below shows
     * the server's message.
     */
    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        model.realToken?.value = null
    }

    override fun onSuccess(data: Any?) {
        val response = data as HttpResponse<CertificationRealResponse?>?
        if (HttpRequestUtil.isSuccessWithData(response)) {
            // Observers receive the whole response object, which carries the values that
            // startFaceVerify later uses.
            model.realToken?.value = response?.data
        } else {
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, response?.msg)
            model.realToken?.value = null
        }
    }

}
