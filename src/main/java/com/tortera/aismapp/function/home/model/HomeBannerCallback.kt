/*
 * Feeds the banner request result into HomeModel.systemGetBannerData.
 */
package com.tortera.aismapp.function.home.model

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.SystemBannerResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class HomeBannerCallback(private val model: HomeModel) : DataResponse() {

    override fun onFailed(code: Int, msg: String?) {
        // A transport failure posts null after the base handling. An unsuccessful reply in
        // onSuccess posts nothing, so the previous banners stay in the LiveData.
        super.onFailed(code, msg)
        model.systemGetBannerData.value = null
    }

    override fun onSuccess(data: Any?) {
        val response = data as HttpResponse<ArrayList<SystemBannerResponse>>?
        if (HttpRequestUtil.isSuccess(response)) {
            model.systemGetBannerData.value = response?.data
        }
    }
}
