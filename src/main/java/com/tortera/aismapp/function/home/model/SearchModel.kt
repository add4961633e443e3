/*
 * Holds search screen state: keyword search results and paged recommended moments. Requests go
 * through ApiEndpointClient with callbacks from this package that write into searchLiveData or,
 * through postDynamicResult, into recommendLiveData. Both LiveData stay null until onCreate
 * creates them, so results arriving earlier are dropped.
 */
package com.tortera.aismapp.function.home.model

import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.request.RecommendListRequest
import com.tortera.aismapp.data.request.SearchUserRequest
import androidx.lifecycle.MutableLiveData
import com.tortera.aismapp.data.response.DynamicDataResponse
import com.tortera.aismapp.data.response.SearchResponse
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.LoggerFactory

class SearchModel : BaseViewModel() {
    val logger = LoggerFactory.getLogger(SearchModel::class.java)
    var recommendLiveData: MutableLiveData<HashMap<Int, List<DynamicDataResponse>?>?>? = null
    var searchLiveData: MutableLiveData<SearchResponse?>? = null
    override fun onCreate() {
        recommendLiveData = MutableLiveData()
        searchLiveData = MutableLiveData()
    }

    companion object {
        @JvmStatic
        fun postDynamicResult(
            model: SearchModel,
            page: Int,
            body: List<DynamicDataResponse>?
        ) {
            // A fresh single-entry map per post tells the observer which page the list, or null,
            // belongs to.
            val hashMap = HashMap<Int, List<DynamicDataResponse>?>()
            hashMap[page] = body
            model.recommendLiveData?.value = (hashMap)
        }
    }

    var sortTime: Long? = null
    /** Users and moments matching the keyword. */
    fun searchUser(keyword: String?) = ApiEndpointClient.getInstance().let {
        it.doJsonRequest(it.apiService.searchUser(SearchUserRequest(keyword)), SearchUserCallback(this))
    }

    /** Recommended moments; page 1 starts without a sort time. */
    fun recommendDynamic(page: Int, limit: Int) = ApiEndpointClient.getInstance().let {
        // The sortTime sent is the one the last RecommendDynamicCallback stored from a non-null
        // sort_time, or null if none has.
        it.doJsonRequest(it.apiService.recommendDynamic(RecommendListRequest(page, limit, sortTime)), RecommendDynamicCallback(this, page))
    }

    override fun onCleared() {
        super.onCleared()
    }
}
