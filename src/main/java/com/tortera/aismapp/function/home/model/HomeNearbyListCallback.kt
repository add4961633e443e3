/*
 * Posts one page of the nearby list to HomeModel.listLiveData under its page key, sharing that
 * LiveData with the active list, and records the reply's sort time and pops on the model.
 */
package com.tortera.aismapp.function.home.model

import com.tortera.aismapp.data.response.HomeListResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class HomeNearbyListCallback(private val model: HomeModel, private val key: Int) : DataResponse() {
    override fun onFailed(code: Int, msg: String?) {
        HomeModel.setNearbyList(model, key, null)
    }

    override fun onSuccess(data: Any?) {
        val response = data as HttpResponse<HomeListResponse>?
        if (HttpRequestUtil.isSuccessWithData(response)) {
            response?.data?.sort_time?.let {
                model.nearbySortTime = it
            }

            // Replaced only when the reply carries pops, so an absent value keeps the earlier one.
            response?.data?.pops?.let {
                model.pops = it
            }

            HomeModel.setNearbyList(model, key, response?.data?.list)
        } else {
            HomeModel.setNearbyList(model, key, null)
        }
    }
}
