/*
 * Publishes the result of the invite-info request to SettingModel.inviteInfo. On success it
 * publishes the payload. It publishes null on a transport failure or when
 * HttpRequestUtil.isSuccessWithData rejects the response, so observers see null as "no info".
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.InviteInfoResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class GetInviteInfoCallback(val settingModel: SettingModel) : DataResponse() {

    override fun onFailed(code: Int, msg: String?) {
        settingModel.inviteInfo?.value = null
    }

    override fun onSuccess(data: Any?) {
        val httpResponse = data as HttpResponse<*>?
        if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
            // The payload must be an InviteInfoResponse or null, or this cast throws
            // ClassCastException. The safe call skips the write if onCreate has not yet created
            // the LiveData.
            settingModel.inviteInfo?.value = httpResponse?.data as InviteInfoResponse?
        } else {
            settingModel.inviteInfo?.value = null
        }
    }

}
