/*
 * Publishes the result of the official-web-address request to SettingModel.officialWebAddress. A
 * successful response yields its OfficialResponse payload. A transport failure or a rejected
 * response yields null, which replaces any earlier value.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.OfficialResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class OfficialWebAddressCallback(val settingModel: SettingModel) : DataResponse() {

    override fun onFailed(code: Int, msg: String?) {
        settingModel.officialWebAddress?.value = null
    }

    override fun onSuccess(data: Any?) {
        // A null data argument passes this nullable cast. An object that is not an HttpResponse
        // throws ClassCastException.
        val httpResponse = data as HttpResponse<*>?
        if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
            val officialResponse = httpResponse?.data as OfficialResponse?
            settingModel.officialWebAddress?.value = officialResponse
        } else {
            settingModel.officialWebAddress?.value = null
        }
    }

}
