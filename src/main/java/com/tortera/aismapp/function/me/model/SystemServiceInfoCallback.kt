/*
 * Posts the service info fetched by MeModel.systemServiceInfo to serviceInfoResult, or null on any
 * failure. onFailed does not call super.onFailed.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.ServiceInfoResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class SystemServiceInfoCallback(
    private val model: MeModel
) : DataResponse() {
    override fun onFailed(code: Int, message: String?) {
        model.serviceInfoResult?.value = null
    }

    override fun onSuccess(data: Any?) {
        val res = data as HttpResponse<ServiceInfoResponse?>?
        if (HttpRequestUtil.isSuccessWithData(res)) {
            model.serviceInfoResult?.value = res?.data
        } else {
            model.serviceInfoResult?.value = null
        }
    }
}
