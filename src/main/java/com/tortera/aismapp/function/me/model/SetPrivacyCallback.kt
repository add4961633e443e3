/*
 * Writes the outcome of the set-privacy request to SettingModel.setPrivacyResult. A response
 * accepted by isSuccessWithData publishes its Boolean payload. A rejected response shows its
 * message as a short toast and publishes false, and a transport failure also publishes false after
 * the base handling.
 */
package com.tortera.aismapp.function.me.model

import android.widget.Toast
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

class SetPrivacyCallback(val settingModel: SettingModel) : DataResponse() {

    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        settingModel.setPrivacyResult?.value=false
    }

    override fun onSuccess(data: Any?) {
        val resultData = data as HttpResponse<*>?
        if (HttpRequestUtil.isSuccessWithData(resultData)) {
            val data = resultData?.data as Boolean?
            settingModel.setPrivacyResult?.value=data
        } else {
            // resultData?.msg can be null here, either because the response itself is null or
            // because it has no message. It is passed on as is.
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT,resultData?.msg)
            settingModel.setPrivacyResult?.value=false
        }
    }

}
