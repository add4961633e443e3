/*
 * Fills quickGreetingsData with the greeting strings for the chat screen, or null when the request
 * fails or yields no success data.
 */
package com.tortera.aismapp.function.chat.model

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class ChatQuickGreetingsCallback(private val viewModel: ConversationModel) : DataResponse() {
    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        viewModel.quickGreetingsData.value = null
    }

    override fun onSuccess(any: Any?) {
        var hasData = false
        val httpResponse = any as HttpResponse<List<String>>?
        if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
            hasData = true
            // setValue is used here and in onFailed, so both must be called on the main thread.
            viewModel.quickGreetingsData.value = httpResponse?.data
        }
        if (!hasData) viewModel.quickGreetingsData.value = null
    }
}
