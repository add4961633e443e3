/*
 * Handles the reply to a verification-code request. It posts the result to MeModel.sendCodeResult
 * and shows a toast that matches the outcome.
 */
package com.tortera.aismapp.function.me.model

import android.widget.Toast
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

class SendCodeCallback(private val model: MeModel) : DataResponse() {
    override fun onFailed(code: Int, message: String?) {
        super.onFailed(code, message)
        model.sendCodeResult?.value = false
    }

    override fun onSuccess(data: Any?) {
        val res = data as HttpResponse<Boolean>?
        if (HttpRequestUtil.isSuccess(res)) {
            // This is posted before any toast and may be null when the reply passes isSuccess
            // without data.
            model.sendCodeResult?.value = res?.data
            val sent = res?.data
            // true shows the fixed success string, false shows the server message, and null shows
            // no toast at all.
            if (sent != null) {
                if (sent) {
                    ToastUtils.showResourceToast(R.string.string_code_success, Toast.LENGTH_SHORT)
                } else {
                    res?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, it) }
                }
            }
        } else {
            model.sendCodeResult?.value = false
            res?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_LONG, it) }
        }
    }
}
