/*
 * Puts one page of the subscription list into subscribersList, replacing whatever page was there
 * before. A failure, or a reply without both success and data, posts null.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.bean.SubscribersListResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class SubscribersListCallback(val model:GiftModel): DataResponse() {
    override fun onFailed(code: Int, msg: String?) {
        // super.onFailed is not called, so observers learn of the failure only through the null.
        model.subscribersList?.value = null
    }

    override fun onSuccess(data: Any?) {
        val result = data as HttpResponse<SubscribersListResponse?>?
        if(HttpRequestUtil.isSuccessWithData(result)){
            model.subscribersList?.value = result?.data
        } else {
            model.subscribersList?.value = null
        }
    }
}
