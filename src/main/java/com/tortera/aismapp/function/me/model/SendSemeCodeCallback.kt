/*
 * Handles the reply to the SMS-code request and writes it to SettingModel.sendSemeCodeResult.
 * Unlike the invite and privacy-list callbacks, it checks success with isSuccess, so a successful
 * response may carry no payload. It reports the outcome to the user through toasts: long for
 * rejection, short for the payload's true or false.
 */
package com.tortera.aismapp.function.me.model

import android.widget.Toast
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

class SendSemeCodeCallback(val settingModel: SettingModel) : DataResponse() {

    override fun onSuccess(data: Any?) {
        val resultData = data as HttpResponse<*>?
        if (!HttpRequestUtil.isSuccess(resultData)) {
            settingModel.sendSemeCodeResult?.value=false
            resultData?.msg?.let {
                str -> ToastUtils.showFormattedToast(Toast.LENGTH_LONG,str)
            }
            return
        }
        // A null payload is published as null rather than false, and the let below then skips
        // every toast. For example, a success response with no data gives an observed null and no
        // message.
        val data = resultData?.data as Boolean?
        settingModel.sendSemeCodeResult?.value=data

        data?.let {
            if (it) {
                ToastUtils.showResourceToast(R.string.string_code_success, Toast.LENGTH_SHORT)
            } else {
                // A false payload shows the server message only when one exists. If it does not,
                // the user sees nothing.
                resultData?.msg?.let {
                    str -> ToastUtils.showFormattedToast(Toast.LENGTH_SHORT,str)
                }
            }
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        settingModel.sendSemeCodeResult?.value=false
    }

}
