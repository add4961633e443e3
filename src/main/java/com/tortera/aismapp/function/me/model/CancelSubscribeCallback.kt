/*
 * Turns the reply to a cancel-subscription request into a value on the model's cancelSubscribe
 * LiveData. That value is the server's Boolean on a successful reply with data and null otherwise,
 * and a transport failure also shows its message as a toast.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

class CancelSubscribeCallback(val model:GiftModel): DataResponse() {
    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        // The toast runs after super.onFailed and uses the msg passed in, which may be null.
        ToastUtils.showFormattedToast(0, msg)
        model.cancelSubscribe?.value = null
    }

    override fun onSuccess(data: Any?) {
        val result = data as HttpResponse<Boolean?>?
        if(HttpRequestUtil.isSuccessWithData(result)){
            model.cancelSubscribe?.value = result?.data
        } else {
            // An unsuccessful reply posts null without any toast.
            model.cancelSubscribe?.value = null
        }
    }
}
