/*
 * Reports the outcome of using a tool through useTool: the server's Boolean on a successful reply
 * with data, and null otherwise. A transport failure also shows its message as a toast.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

class UseToolCallback(val model:GiftModel): DataResponse() {
    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        // Only this failure path shows a toast; an unsuccessful reply in onSuccess posts null
        // silently.
        ToastUtils.showFormattedToast(0, msg)
        model.useTool?.value = null
    }

    override fun onSuccess(data: Any?) {
        val result = data as HttpResponse<Boolean?>?
        if(HttpRequestUtil.isSuccessWithData(result)){
            model.useTool?.value = result?.data
        } else {
            model.useTool?.value = null
        }
    }
}
