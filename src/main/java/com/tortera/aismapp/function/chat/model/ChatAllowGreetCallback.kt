/*
 * Turns the reply of the allow-greet request into chatAllowGreetData: the payload when
 * HttpRequestUtil.isSuccessWithData accepts the response, otherwise null, so observers see null
 * for both transport failures and error replies.
 */
package com.tortera.aismapp.function.chat.model

import com.tortera.aismapp.data.response.ChatAnswerResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class ChatAllowGreetCallback(private val viewModel: ConversationModel) : DataResponse() {
    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        viewModel.chatAllowGreetData.value = null
    }

    override fun onSuccess(any: Any?) {
        var hasData = false
        val httpResponse = any as HttpResponse<ChatAnswerResponse>?
        if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
            hasData = true
            // setValue is used, so this callback must run on the main thread.
            viewModel.chatAllowGreetData.value = httpResponse?.data
        }
        if (!hasData) viewModel.chatAllowGreetData.value = null
    }
}
