/*
 * Handles the user search response for SearchModel, publishing the SearchResponse through
 * searchLiveData, or null when the search fails or HttpRequestUtil.isSuccessWithData rejects the
 * response.
 */
package com.tortera.aismapp.function.home.model

import android.widget.Toast
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.SearchResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

class SearchUserCallback(private val model: SearchModel) : DataResponse() {
    override fun onSuccess(response: Any?) {
        val baseRespTemp: HttpResponse<*>? = response as HttpResponse<*>?
        if (HttpRequestUtil.isSuccessWithData(baseRespTemp)) {
            model.searchLiveData?.value = baseRespTemp?.data as SearchResponse?
        } else {
            // On a rejected response the server message, if any, is shown as a short toast before
            // the result is cleared.
            baseRespTemp?.msg?.let { ToastUtils.show(Toast.LENGTH_SHORT, it) }
            model.searchLiveData?.value = null
        }
    }

    override fun onFailed(errCode: Int, errMsg: String?) {
        super.onFailed(errCode, errMsg)
        model.searchLiveData?.value = null
    }

}
