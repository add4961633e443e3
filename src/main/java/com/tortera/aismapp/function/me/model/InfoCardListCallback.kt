/*
 * Receives the reply to the type 3 decoration list request and places it in infoCardList. A
 * failure, or a reply lacking success or data, posts null.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.DecorateListResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class InfoCardListCallback(val model: GiftModel): DataResponse() {
    override fun onFailed(code: Int, msg: String?) {
        // super.onFailed is not called, so a failure only clears the list.
        model.infoCardList?.value = null
    }

    override fun onSuccess(data: Any?) {
        // The cast checks only the HttpResponse type; the erased element type of the list is not
        // verified here.
        val result = data as HttpResponse<ArrayList<DecorateListResponse>?>?
        if (HttpRequestUtil.isSuccessWithData(result)) {
            model.infoCardList?.value = result?.data
        } else {
            model.infoCardList?.value = null
        }
    }
}
