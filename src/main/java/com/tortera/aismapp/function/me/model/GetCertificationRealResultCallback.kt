/*
 * Handles the server's verdict on a face verification. Only a result marked passed is published to
 * realResult, and every other outcome is reported as a toast. As a result, observers of realResult
 * hear only about successes.
 */
package com.tortera.aismapp.function.me.model

import android.widget.Toast
import com.tortera.aismapp.data.response.CertificationRealResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

/**
 * 功能 获取实人认证结果
 */
class GetCertificationRealResultCallback(private val model: CertificationModel) : DataResponse() {

    /**
     * realResult is left unchanged on failure. The toast appears only while the device has a
     * network connection.
     */
    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        if (NetworkUtil.isNetworkConnected()) {
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, msg)
        }
    }

    override fun onSuccess(data: Any?) {
        val response = data as HttpResponse<CertificationRealResponse?>?
        if (HttpRequestUtil.isSuccessWithData(response)) {
            // passed must be exactly true; a false or null value falls through to the toast, which
            // shows the server's message.
            if (response?.data?.passed == true) {
                model.realResult?.value = response?.data
            } else {
                ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, response?.msg)
            }
        } else {
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, response?.msg)
        }
    }
}
