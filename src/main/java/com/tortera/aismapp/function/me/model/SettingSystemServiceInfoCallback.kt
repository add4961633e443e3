/*
 * Stores the result of the system service info request in settingModel.systemServiceInfo: the
 * reply's data when isSuccessWithData accepts the reply, and null otherwise.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.ServiceInfoResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

/**
 * Failures overwrite systemServiceInfo with null rather than keeping the last good value.
 */
class SettingSystemServiceInfoCallback(val settingModel: SettingModel) : DataResponse() {

    /**
     * super.onFailed is not called, so base failure handling does not run and observers see only
     * this null.
     */
    override fun onFailed(code: Int, msg: String?) {
        settingModel.systemServiceInfo?.value = null
    }

    override fun onSuccess(data: Any?) {
        val httpResponse = data as HttpResponse<*>?
        if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
            // The star-projected data is cast to ServiceInfoResponse, and data of another type
            // throws ClassCastException.
            settingModel.systemServiceInfo?.value = httpResponse?.data as ServiceInfoResponse?
        } else {
            settingModel.systemServiceInfo?.value = null
        }
    }

}
