/*
 * Turns one page of the active list into a post on HomeModel.listLiveData, keyed by the page
 * number this callback was created with; failures and unsuccessful replies post a null list.
 */
package com.tortera.aismapp.function.home.model

import com.tortera.aismapp.data.response.HomeListResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class HomeActiveListCallback(private val model: HomeModel, private val key: Int) : DataResponse() {
    override fun onFailed(code: Int, msg: String?) {
        HomeModel.setActiveList(model, key, null)
    }

    override fun onSuccess(data: Any?) {
        val response = data as HttpResponse<HomeListResponse>?
        if (HttpRequestUtil.isSuccess(response)) {
            // Stored before the list is posted, so observers see the new sort time. A reply
            // without sort_time keeps the previous value.
            response?.data?.sort_time?.let {
                model.activeSortTime = it
            }

            HomeModel.setActiveList(model, key, response?.data?.list)
        } else {
            HomeModel.setActiveList(model, key, null)
        }
    }
}
