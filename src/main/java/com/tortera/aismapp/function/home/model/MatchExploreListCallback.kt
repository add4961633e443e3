/*
 * Posts one page of explore users to MatchModel.listLiveData under its page key, or a null list on
 * failure.
 */
package com.tortera.aismapp.function.home.model

import com.tortera.aismapp.data.response.ExploreUserResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class MatchExploreListCallback(private val model: MatchModel, private val key: Int) : DataResponse() {
    override fun onFailed(code: Int, msg: String?) {
        MatchModel.setExploreList(model, key, null)
    }

    override fun onSuccess(data: Any?) {
        val response = data as HttpResponse<ArrayList<ExploreUserResponse>?>?
        if (HttpRequestUtil.isSuccess(response)) {
            // Unlike the home lists, the sort time comes from the reply's extra block, and data is
            // the list itself. The sort time is kept only when present.
            response?.extra?.sort_time?.let {
                model.matchSortTime = it
            }

            MatchModel.setExploreList(model, key, response?.data)
        } else {
            MatchModel.setExploreList(model, key, null)
        }
    }
}
