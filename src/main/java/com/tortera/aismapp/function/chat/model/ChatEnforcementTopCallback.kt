/*
 * Handles the reply of the enforcement-top request into chatEnforcementTopData, showing the server
 * message as a toast on any failure. Unlike the other callbacks, a reply without success data
 * clears the value only when its code is 602; any other code leaves the previous value in place.
 */
package com.tortera.aismapp.function.chat.model

import android.widget.Toast
import com.tortera.aismapp.data.response.ChatEnforcementTopResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

class ChatEnforcementTopCallback(private val viewModel: ConversationModel) : DataResponse() {
    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, msg)
        viewModel.chatEnforcementTopData.value = null
    }

    override fun onSuccess(any: Any?) {
        var hasData = false
        val httpResponse = any as HttpResponse<ChatEnforcementTopResponse>?
        if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
            hasData = true
            viewModel.chatEnforcementTopData.value = httpResponse?.data
        }
        if (!hasData) {
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, httpResponse?.msg)
            var isSpecialCode = false
            // Example: a code of 602 toasts and clears the data; a code of 500 only toasts.
            if (httpResponse != null && httpResponse.code != null && 602 == httpResponse.code?.toInt()) {
                isSpecialCode = true
            }
            if (isSpecialCode) {
                viewModel.chatEnforcementTopData.value = null
            }
        }
    }
}
