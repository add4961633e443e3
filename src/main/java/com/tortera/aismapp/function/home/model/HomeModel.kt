/*
 * View model behind the home tabs: each request method sends one API call through
 * ApiEndpointClient with a callback that writes the result back into this model's LiveData and
 * sort-time fields. The list LiveData are created only in onCreate, so the null-safe setters drop
 * results that arrive earlier. Nearby and active pages share listLiveData. Every post replaces the
 * whole map with a single page, so observers must keep earlier pages themselves.
 */
package com.tortera.aismapp.function.home.model

import androidx.lifecycle.MutableLiveData
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.request.HomeListRequest
import com.tortera.aismapp.data.request.RankingListRequest
import com.tortera.aismapp.data.bean.PopsInfo
import com.tortera.aismapp.data.response.CanReceiveVipResponse
import com.tortera.aismapp.data.response.HomeUserResponse
import com.tortera.aismapp.data.response.RankingDataResponse
import com.tortera.aismapp.data.response.SystemBannerResponse
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.LoggerFactory

class HomeModel : BaseViewModel() {

    val logger = LoggerFactory.getLogger(HomeModel::class.java)
    /**
     * Created on first access. Written by HomeBannerCallback, which sets it to null on failure.
     */
    val systemGetBannerData by lazy { MutableLiveData<ArrayList<SystemBannerResponse>>() }
    val canReceiveVipData by lazy { MutableLiveData<CanReceiveVipResponse>() }
    val receiveVipData by lazy { MutableLiveData<Boolean>() }
    val rankingeData by lazy { MutableLiveData<RankingDataResponse>() }

    /**
     * Null until onCreate. Each post holds one entry, keyed by the page the request was made with.
     */
    var newComerLiveData: MutableLiveData<HashMap<Int, List<HomeUserResponse>?>>? = null

    var listLiveData: MutableLiveData<HashMap<Int, List<HomeUserResponse>?>>? = null
    var newComerSortTime: Long? = null
    /**
     * The list callbacks write sort times only when a reply carries one, so each keeps its last
     * value across pages.
     */
    var activeSortTime: Long? = null
    var nearbySortTime: Long? = null
    var pops: PopsInfo? = null

    companion object {
        @JvmStatic
        fun setNearbyList(model: HomeModel, key: Int, responseList: List<HomeUserResponse>?) {
            // Each call builds a fresh one-entry map, e.g. key 2 gives {2=list}, so the page
            // posted before is no longer in the LiveData.
            val map = hashMapOf<Int, List<HomeUserResponse>?>()
            map[key] = responseList
            // LiveData allows setting value directly only on the main thread, so callbacks must be
            // delivered there.
            model?.listLiveData?.value = map
        }

        @JvmStatic
        fun setNewComerList(model: HomeModel, key: Int, responseList: List<HomeUserResponse>?) {
            val map = hashMapOf<Int, List<HomeUserResponse>?>()
            map[key] = responseList
            model?.newComerLiveData?.value = map
        }

        @JvmStatic
        fun setActiveList(model: HomeModel, key: Int, responseList: List<HomeUserResponse>?) {
            val map = hashMapOf<Int, List<HomeUserResponse>?>()
            map[key] = responseList
            model?.listLiveData?.value = map
        }
    }

    override fun onCreate() {
        newComerLiveData = MutableLiveData()
        listLiveData = MutableLiveData()
    }

    /**
     * Looked up again on every access rather than stored.
     */
    private val client get() = ApiEndpointClient.getInstance()

    /** Requests of the home tabs; each result lands in the LiveData its callback names. */
    fun getBanner(location: String) = client.doJsonRequest(client.apiService.getBanner(location), HomeBannerCallback(this))

    fun newComerList(request: HomeListRequest, page: Int) =
        client.doJsonRequest(client.apiService.newComerList(request), HomeNewComerListCallback(this, page))

    fun activeList(request: HomeListRequest, page: Int) =
        client.doJsonRequest(client.apiService.activeList(request), HomeActiveListCallback(this, page))

    /** One ranking list: cycle (e.g. "ALL"), type and date ("" for all time). */
    fun rankList(cycle: String?, type: Int?, date: String?) =
        client.doJsonRequest(client.apiService.rankList(RankingListRequest(cycle, type, date)), HomeRankListCallback(this))

    fun canReceiveVip() = client.doJsonRequest(client.apiService.canReceiveVip(), CanReceiveVipCallback(this))

    override fun onCleared() {
        super.onCleared()
    }
}
