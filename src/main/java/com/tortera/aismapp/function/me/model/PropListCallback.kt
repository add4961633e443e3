/*
 * Sets the model's propList from the prop list request: the reply's data when isSuccessWithData
 * accepts the reply, and null otherwise.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.DecorateListResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class PropListCallback(val model: GiftModel): DataResponse() {
    /**
     * Failure handling stays local: super.onFailed is not called and the list becomes null.
     */
    override fun onFailed(code: Int, msg: String?) {
        // With a null propList holder, the safe call publishes nothing.
        model.propList?.value = null
    }

    override fun onSuccess(data: Any?) {
        // Data of any type other than HttpResponse throws ClassCastException.
        val result = data as HttpResponse<ArrayList<DecorateListResponse>?>?
        if (HttpRequestUtil.isSuccessWithData(result)) {
            model.propList?.value = result?.data
        } else {
            model.propList?.value = null
        }
    }
}
