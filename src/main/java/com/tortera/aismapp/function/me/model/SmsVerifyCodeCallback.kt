/*
 * Handles the reply to the SMS-code verification and writes it to
 * SettingModel.smsVerifyCodeResult. A rejected response or a transport failure gives false, and a
 * rejection also shows the server message as a long toast. An accepted response publishes its
 * Boolean payload, and if that payload is false the server message appears as a short toast.
 */
package com.tortera.aismapp.function.me.model

import android.widget.Toast
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

class SmsVerifyCodeCallback(val settingModel: SettingModel) : DataResponse() {

    override fun onSuccess(data: Any?) {
        val resultData = data as HttpResponse<*>?
        if (!HttpRequestUtil.isSuccess(resultData)) {
            settingModel.smsVerifyCodeResult?.value=false
            resultData?.msg?.let {
                str -> ToastUtils.showFormattedToast(Toast.LENGTH_LONG,str)
            }
            return
        }
        // With isSuccess, a success response may carry no payload. In that case null is published
        // and no toast appears, since let skips a null value.
        val data = resultData?.data as Boolean?
        settingModel.smsVerifyCodeResult?.value=data

        data?.let {
            if (!it) {
                resultData?.msg?.let {
                    str -> ToastUtils.showFormattedToast(Toast.LENGTH_SHORT,str)
                }
            }
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        settingModel.smsVerifyCodeResult?.value=false
    }

}
