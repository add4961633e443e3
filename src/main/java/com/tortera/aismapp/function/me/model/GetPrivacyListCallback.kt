/*
 * Publishes the result of the privacy-list request to SettingModel.privacyList. Any failure,
 * whether transport or a response that isSuccessWithData rejects, clears the value to null instead
 * of keeping the previous list.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.bean.PrivacyListBean
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class GetPrivacyListCallback(val settingModel: SettingModel) : DataResponse() {

    override fun onFailed(code: Int, msg: String?) {
        settingModel.privacyList?.value = null
    }

    override fun onSuccess(data: Any?) {
        val httpResponse = data as HttpResponse<*>?
        if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
            // The nullable cast lets a null payload through as null, but a payload of any other
            // type throws before anything is published.
            val privacyListBean = httpResponse?.data as PrivacyListBean?
            settingModel.privacyList?.value = privacyListBean
        } else {
            settingModel.privacyList?.value = null
        }
    }

}
