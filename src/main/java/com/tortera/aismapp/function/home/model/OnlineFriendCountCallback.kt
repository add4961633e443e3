/*
 * Handles the online friend count response for OnlineModel, publishing online_cnt through
 * onlineCountLiveData, or null on failure or when HttpRequestUtil.isSuccessWithData rejects the
 * response.
 */
package com.tortera.aismapp.function.home.model

import com.tortera.aismapp.data.response.FriendOnLineNumResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class OnlineFriendCountCallback(private val model: OnlineModel) : DataResponse() {
    override fun onSuccess(response: Any?) {
        val baseRespTemp: HttpResponse<*>? = response as HttpResponse<*>?
        if (HttpRequestUtil.isSuccessWithData(baseRespTemp)) {
            // A null data object yields null through the safe calls, the same value the else
            // branch posts.
            model.onlineCountLiveData?.value = (baseRespTemp?.data as FriendOnLineNumResponse?)?.online_cnt
        } else {
            model.onlineCountLiveData?.value = null
        }
    }

    override fun onFailed(errCode: Int, errMsg: String?) {
        model.onlineCountLiveData?.value = null
    }
}
