/*
 * Handles the server reply to a verification-code request and reports it through sendCodeLiveData,
 * with a toast for each outcome. The live data is set before any toast is shown. A server error
 * and a transport failure both give false.
 */
package com.tortera.aismapp.function.login

import android.widget.Toast
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

class SendCodeCallback(private val model: LoginModel) : DataResponse() {
    override fun onSuccess(result: Any?) {
        val response: HttpResponse<*>? = result as HttpResponse<*>?
        if (HttpRequestUtil.isSuccess(response)) {
            // Mirrors the server's data, so observers can get true, false or null.
            model.sendCodeLiveData?.value = response?.data as Boolean?
            if (response?.data != null) {
                // For example, true shows the "code sent" string, false shows the server message
                // if any, and null shows no toast at all.
                if (response.data as Boolean == true) {
                    ToastUtils.showResourceToast(R.string.string_code_success, Toast.LENGTH_SHORT)
                } else {
                    if (response.msg != null) {
                        //请求返回消息
                        ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, response.msg)
                    }
                }
            }
        } else {
            // Server-side errors use a long toast, unlike the short ones on the success path.
            model.sendCodeLiveData?.value = false
            if (response?.msg != null) {
                //请求返回消息
                ToastUtils.showFormattedToast(Toast.LENGTH_LONG, response.msg)
            }
        }

    }


    override fun onFailed(code: Int, message: String?) {
        super.onFailed(code, message)
        model.sendCodeLiveData?.value = false
    }
}
