/*
 * Delivers one page of hosts to ChatModel.hostList as a one-entry map keyed by page, so the
 * observer can tell which page arrived.
 */
package com.tortera.aismapp.function.chat.model

import com.tortera.aismapp.data.response.HostResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

/**
 * Posts exactly one result for its page: the returned hosts on success, null otherwise.
 */
class HostListCallback(val model: ChatModel, val page: Int) : DataResponse() {

    override fun onSuccess(data: Any?) {
        val httpResponse = data as HttpResponse<*>?
        val list = if (HttpRequestUtil.isSuccessWithData(httpResponse)) httpResponse?.data as List<HostResponse>? else null
        // A success code that carries no data also posts null for the page.
        model.hostList.value = hashMapOf(page to list)
    }

    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        // Failure posts a null list the same way.
        model.hostList.value = hashMapOf(page to null)
    }
}
