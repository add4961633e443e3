/*
 * Publishes the outcome of the chat-bubble list request to the model's chatBubbleList: the reply's
 * data when HttpRequestUtil.isSuccessWithData accepts the reply, and null otherwise.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.DecorateListResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class ChatBubbleListCallback(val model: GiftModel): DataResponse() {
    /**
     * No super.onFailed call, so failure reaches observers only as null, same as an unsuccessful
     * reply.
     */
    override fun onFailed(code: Int, msg: String?) {
        // The safe call publishes nothing when the model holds no chatBubbleList.
        model.chatBubbleList?.value = null
    }

    override fun onSuccess(data: Any?) {
        // Reply data that is not an HttpResponse throws ClassCastException here.
        val result = data as HttpResponse<ArrayList<DecorateListResponse>?>?
        if (HttpRequestUtil.isSuccessWithData(result)) {
            model.chatBubbleList?.value = result?.data
        } else {
            model.chatBubbleList?.value = null
        }
    }
}
