/*
 * Publishes the emoji list from the server into emojiData, or null when the request fails or the
 * reply lacks success data.
 */
package com.tortera.aismapp.function.chat.model

import com.tortera.aismapp.data.response.EmojiResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class ChatEmojiListCallback(private val viewModel: ConversationModel) : DataResponse() {
    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        viewModel.emojiData.value = null
    }

    override fun onSuccess(any: Any?) {
        var hasData = false
        // The unchecked cast relies on the request delivering an HttpResponse of EmojiResponse
        // items; only data accepted by isSuccessWithData is published.
        val httpResponse = any as HttpResponse<List<EmojiResponse>>?
        if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
            hasData = true
            viewModel.emojiData.value = httpResponse?.data
        }
        if (!hasData) viewModel.emojiData.value = null
    }
}
