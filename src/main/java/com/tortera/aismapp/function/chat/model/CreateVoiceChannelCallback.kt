/*
 * Publishes the created voice channel into createVoiceChannelInfoData. On failure, or a reply
 * without success data, it sets null, except for code 401, where only the server message is
 * toasted and the old value stays.
 */
package com.tortera.aismapp.function.chat.model

import android.widget.Toast
import com.tortera.aismapp.data.response.CreateChannelResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

class CreateVoiceChannelCallback(private val viewModel: ConversationModel) : DataResponse() {
    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        viewModel.createVoiceChannelInfoData.value = null
    }

    override fun onSuccess(any: Any?) {
        var hasData = false
        val httpResponse = any as HttpResponse<CreateChannelResponse>?
        if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
            hasData = true
            viewModel.createVoiceChannelInfoData.value = httpResponse?.data
        }
        if (!hasData) {
            hasData = false
            // hasData is reused here to flag code 401; for example, code 401 toasts and returns,
            // while code 500 sets null.
            if (httpResponse != null && httpResponse.code != null && 401 == httpResponse.code?.toInt()) {
                hasData = true
            }

            if (hasData) {
                ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, httpResponse?.msg)
            } else {
                viewModel.createVoiceChannelInfoData.value = null
            }
        }
    }
}
