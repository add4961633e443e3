/*
 * Passes a notification-list page to NoticeModel.postNotifyList, posting the rows under the page
 * number on success and null for that page when the response is rejected or the request fails.
 */
package com.tortera.aismapp.function.chat.model

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class NoticeListCallback(val model: NoticeModel, val page: Int) : DataResponse() {

    override fun onSuccess(data: Any?) {
        val httpResponse = data as HttpResponse<*>?
        if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
            // The rows stay untyped here; data that is not an ArrayList throws.
            val resultList = (httpResponse?.data as ArrayList<*>?)
            NoticeModel.postNotifyList(model, page, resultList)
        } else {
            NoticeModel.postNotifyList(model, page, null)
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        NoticeModel.postNotifyList(model, page, null)
    }

}
