/*
 * Fills the model's homepageEffectList from the homepage-effect list request: the reply's data
 * list when isSuccessWithData accepts the reply, and null otherwise.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.DecorateListResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class HomepageEffectListCallback(val model: GiftModel): DataResponse() {
    /**
     * Unlike the callbacks that call super.onFailed, base failure handling is skipped; null is
     * published either way.
     */
    override fun onFailed(code: Int, msg: String?) {
        // Nothing is published when the model's homepageEffectList holder is null.
        model.homepageEffectList?.value = null
    }

    override fun onSuccess(data: Any?) {
        // Only HttpResponse is checked at runtime, not the list's element type.
        val result = data as HttpResponse<ArrayList<DecorateListResponse>?>?
        if (HttpRequestUtil.isSuccessWithData(result)) {
            model.homepageEffectList?.value = result?.data
        } else {
            model.homepageEffectList?.value = null
        }
    }
}
