/*
 * Handles the online friends response for OnlineModel, writing the list to friendListLiveData, or
 * null when the request fails or HttpRequestUtil.isSuccessWithData rejects the response.
 */
package com.tortera.aismapp.function.home.model

import com.tortera.aismapp.data.response.FriendUserResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class OnlineFriendCallback(val model: OnlineModel) : DataResponse() {
    override fun onSuccess(response: Any?) {
        val baseRespTemp: HttpResponse<*>? = response as HttpResponse<*>?
        if (HttpRequestUtil.isSuccessWithData(baseRespTemp)) {
            // friendListLiveData is null until OnlineModel.onCreate runs, so before that these
            // safe-call writes are skipped.
            model.friendListLiveData?.value = baseRespTemp?.data as ArrayList<FriendUserResponse>?
        } else {
            model.friendListLiveData?.value = null
        }
    }

    override fun onFailed(errCode: Int, errMsg: String?) {
        model.friendListLiveData?.value = null
    }
}
