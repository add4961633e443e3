/*
 * Posts the decoration tag types to MeModel.decorateTagTypeResult when the reply passes isSuccess,
 * and posts null when the request fails.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.DecorateTagTypeResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class DecorateTagTypeCallback(
    private val model: MeModel
) : DataResponse() {
    override fun onFailed(code: Int, message: String?) {
        super.onFailed(code, message)
        model.decorateTagTypeResult?.value = null
    }

    override fun onSuccess(data: Any?) {
        val res = data as HttpResponse<ArrayList<DecorateTagTypeResponse>?>?
        if (HttpRequestUtil.isSuccess(res)) {
            model.decorateTagTypeResult?.value = res?.data
        }
    }
}
