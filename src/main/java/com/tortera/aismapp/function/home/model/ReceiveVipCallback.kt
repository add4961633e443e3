/*
 * Reports the result of claiming VIP through HomeModel.receiveVipData, posting false on every
 * failure path.
 */
package com.tortera.aismapp.function.home.model

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

class ReceiveVipCallback(private val model: HomeModel) : DataResponse() {

    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        model?.receiveVipData?.value = false
    }

    override fun onSuccess(data: Any?) {
        val response = data as HttpResponse<Boolean>?
        if (HttpRequestUtil.isSuccessWithData(response)) {
            model?.receiveVipData?.value = response?.data
        } else {
            response?.msg?.let {
                // Duration 0 is the value of Toast.LENGTH_SHORT. The toast appears only when the
                // reply has a message, but false is posted either way.
                ToastUtils.showToast(0, it)
            }
            model?.receiveVipData?.value = false
        }
    }
}
