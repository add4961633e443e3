/*
 * Loads the sticker list reply into stickerData: the list on success with data, otherwise null,
 * which observers also receive after a failed request. The hasData flag makes the null branch run
 * only when the success branch did not.
 */
package com.tortera.aismapp.function.chat.model

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.StickerResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class ChatStickerListCallback(private val viewModel: ConversationModel) : DataResponse() {
    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        viewModel.stickerData.value = null
    }

    override fun onSuccess(any: Any?) {
        var hasData = false
        val httpResponse = any as HttpResponse<List<StickerResponse>>?
        if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
            hasData = true
            viewModel.stickerData.value = httpResponse?.data
        }
        if (!hasData) viewModel.stickerData.value = null
    }
}
