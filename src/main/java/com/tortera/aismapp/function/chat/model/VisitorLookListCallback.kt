/*
 * Unwraps a visitor-look response and posts its look_list to FriendModel.postVisitorLookList under
 * the page; rejected or failed requests post null for that page.
 */
package com.tortera.aismapp.function.chat.model

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.VisitorUserLookResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class VisitorLookListCallback(val model: FriendModel, val page: Int) : DataResponse() {

    override fun onSuccess(data: Any?) {
        val httpResponse = data as HttpResponse<*>?
        if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
            // Only look_list is kept and the rest of the wrapper is dropped; a null wrapper or a
            // null look_list also posts null.
            var resultList = ((httpResponse?.data as VisitorUserLookResponse?)?.look_list)
            FriendModel.postVisitorLookList(model, page, resultList)
        } else {
            FriendModel.postVisitorLookList(model, page, null)
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        FriendModel.postVisitorLookList(model, page, null)
    }

}
