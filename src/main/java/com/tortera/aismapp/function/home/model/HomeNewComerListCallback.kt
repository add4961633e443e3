/*
 * Posts one page of the newcomer list to HomeModel.newComerLiveData under its page key, or a null
 * list on failure.
 */
package com.tortera.aismapp.function.home.model

import com.tortera.aismapp.data.response.HomeListResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class HomeNewComerListCallback(private val model: HomeModel, private val key: Int) : DataResponse() {
    override fun onFailed(code: Int, msg: String?) {
        HomeModel.setNewComerList(model, key, null)
    }

    override fun onSuccess(data: Any?) {
        val response = data as HttpResponse<HomeListResponse>?
        if (HttpRequestUtil.isSuccess(response)) {
            response?.data?.sort_time?.let {
                model.newComerSortTime = it
            }

            HomeModel.setNewComerList(model, key, response?.data?.list)
        } else {
            HomeModel.setNewComerList(model, key, null)
        }
    }
}
