/*
 * Delivers one black-list page back to BlackListModel under the page key it was created with. Both
 * paths post through postUserList. A successful reply with data posts the cast list, while an
 * unsuccessful reply or onFailed posts null, so observers see an entry for that page either way.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse
import java.util.ArrayList

class BlackListUserListCallback(
    val model: BlackListModel,
    val key: Int
) : DataResponse() {

    override fun onSuccess(o: Any?) {
        val response: HttpResponse<*>? = o as HttpResponse<*>?
        val blackListData: ArrayList<*>? =
            if (HttpRequestUtil.isSuccessWithData(response)) response?.data as ArrayList<*>? else null
        BlackListModel.postUserList(model, key, blackListData)
    }

    override fun onFailed(code: Int, message: String?) {
        BlackListModel.postUserList(model, key, null)
    }
}
