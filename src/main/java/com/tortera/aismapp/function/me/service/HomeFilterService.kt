/*
 * Loads home filter data from the server into homeFilters and passes it to the registered
 * initDataListener. After a successful reply with data, initData casts that listener to
 * HomeFilterDialogInitDataObserver before calling onDataLoaded, so any listener set here must be
 * of that type.
 */
package com.tortera.aismapp.function.me.service

import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.tortera.aismapp.view.dialog.HomeFilterDialogInitDataObserver

object HomeFilterService {

    /**
     * Null until the first successful reply; failed requests keep the previous value.
     */
    var homeFilters: List<Any>? = null

    var initDataListener: InitDataListener? = null

    fun initData() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(
            client.apiService.homeFilter(),
            object : DataResponse() {
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                }

                override fun onSuccess(result: Any?) {
                    val response = result as HttpResponse<ArrayList<Any>>?
                    if (HttpRequestUtil.isSuccessWithData(response)) {
                        homeFilters = response?.data
                        initDataListener?.let {
                            (it as HomeFilterDialogInitDataObserver).onDataLoaded(
                                homeFilters as ArrayList<Any>?
                            )
                        }
                    }
                }
            })
    }

    /**
     * An empty interface; the listener is only used through the cast to
     * HomeFilterDialogInitDataObserver in initData.
     */
    interface InitDataListener {

    }

}
