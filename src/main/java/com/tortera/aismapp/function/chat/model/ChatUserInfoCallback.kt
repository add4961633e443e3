/*
 * Stores the chat partner's info reply in chatUserInfoData, or null when the request fails or
 * isSuccessWithData rejects the reply.
 */
package com.tortera.aismapp.function.chat.model

import com.tortera.aismapp.data.response.ChatUserInfoResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class ChatUserInfoCallback(private val viewModel: ConversationModel) : DataResponse() {
    override fun onFailed(code: Int, msg: String?) {
        // super.onFailed runs first, so DataResponse's own failure handling happens before the
        // value is cleared.
        super.onFailed(code, msg)
        viewModel.chatUserInfoData.value = null
    }

    override fun onSuccess(any: Any?) {
        var hasData = false
        val httpResponse = any as HttpResponse<ChatUserInfoResponse>?
        if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
            hasData = true
            viewModel.chatUserInfoData.value = httpResponse?.data
        }
        if (!hasData) viewModel.chatUserInfoData.value = null
    }
}
