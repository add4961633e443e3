/*
 * Posts the VIP use-times reply to MeModel.realTimesResult only on success. On failure nothing is
 * posted, so observers keep the last value.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.VipUseTimesResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

class WatchRealTimesCallback(private val model: MeModel) : DataResponse() {
    /**
     * Runs only the base handling and leaves realTimesResult as it was.
     */
    override fun onFailed(code: Int, message: String?) {
        super.onFailed(code, message)
    }

    override fun onSuccess(data: Any?) {
        val res = data as HttpResponse<VipUseTimesResponse?>?
        if (HttpRequestUtil.isSuccessWithData(res)) {
            model.realTimesResult?.value = res?.data
        } else {
            // A duration of 0 equals Toast.LENGTH_SHORT.
            res?.msg?.let { ToastUtils.showFormattedToast(0, it) }
        }
    }
}
