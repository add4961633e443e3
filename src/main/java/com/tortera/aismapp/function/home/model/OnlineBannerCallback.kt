/*
 * Receives the banner list response for OnlineModel and publishes it through the model's
 * systemGetBannerData LiveData, clearing it to null on failure.
 */
package com.tortera.aismapp.function.home.model

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.SystemBannerResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class OnlineBannerCallback(private val model: OnlineModel) : DataResponse() {
    override fun onFailed(errCode: Int, errMsg: String?) {
        super.onFailed(errCode, errMsg)
        model.systemGetBannerData.value = null
    }

    override fun onSuccess(response: Any?) {
        val baseRespTemp: HttpResponse<*>? = response as HttpResponse<*>?
        if (HttpRequestUtil.isSuccess(baseRespTemp)) {
            // A response that HttpRequestUtil.isSuccess rejects leaves the previous banner list in
            // place; only onFailed clears it.
            model.systemGetBannerData.value= baseRespTemp?.data as ArrayList<SystemBannerResponse>?
        }
    }
}
