package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.DecorateListResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class DecorateList1Callback(val model: GiftModel) : DataResponse() {
    /**
     * Skips super.onFailed, so base failure handling does not run; observers get null here exactly
     * as for an unsuccessful reply.
     */
    override fun onFailed(code: Int, msg: String?) {
        model.decorateList1?.value = null
    }

    override fun onSuccess(data: Any?) {
        val result = data as HttpResponse<ArrayList<DecorateListResponse>?>?
        if (HttpRequestUtil.isSuccessWithData(result)) {
            model.decorateList1?.value = result?.data
        } else {
            model.decorateList1?.value = null
        }
    }

}
