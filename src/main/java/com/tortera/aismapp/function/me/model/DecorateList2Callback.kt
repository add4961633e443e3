package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.DecorateListResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class DecorateList2Callback(val model: GiftModel): DataResponse() {
    /**
     * Unlike the callbacks that call super.onFailed, base failure handling is skipped; null is
     * published either way.
     */
    override fun onFailed(code: Int, msg: String?) {
        model.decorateList2?.value = null
    }

    override fun onSuccess(data: Any?) {
        val result = data as HttpResponse<ArrayList<DecorateListResponse>?>?
        if (HttpRequestUtil.isSuccessWithData(result)) {
            model.decorateList2?.value = result?.data
        } else {
            model.decorateList2?.value = null
        }
    }
}
