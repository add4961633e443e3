/*
 * Holds the state of the online friends screen and issues its requests: a paged friend list, the
 * online friends with their count, and banners. Each request hands a callback from this package a
 * reference to the model, and the callback writes the result into one of the LiveData fields. The
 * banner LiveData is created lazily, the others only in onCreate.
 */
package com.tortera.aismapp.function.home.model

import androidx.lifecycle.MutableLiveData
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.request.OnlineFriendRequest
import com.tortera.aismapp.data.response.FriendUserResponse
import com.tortera.aismapp.data.response.SystemBannerResponse
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.LoggerFactory

class OnlineModel : BaseViewModel() {
    val logger = LoggerFactory.getLogger(OnlineModel::class.java)
    var friendListLiveData: MutableLiveData<ArrayList<FriendUserResponse>>? = null
    /**
     * Each post is a new map with a single page key, so the observer learns which page the list,
     * or null, belongs to.
     */
    var resultMapLiveData: MutableLiveData<HashMap<Int, ArrayList<FriendUserResponse>?>?>? = null
    val friendItems: ArrayList<FriendUserResponse> = ArrayList()
    var onlineCountLiveData: MutableLiveData<Long?>? = null

    companion object {
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun postListResult(
            model: OnlineModel,
            page: Int,
            body: ArrayList<FriendUserResponse>?
        ) {
            val hashMap = HashMap<Int, ArrayList<FriendUserResponse>?>()
            hashMap[page] = body
            model.resultMapLiveData?.value = hashMap
        }
    }

    override fun onCreate() {
        friendListLiveData = MutableLiveData()
        resultMapLiveData = MutableLiveData()
        onlineCountLiveData = MutableLiveData()
    }

    fun onlineFriendList(page: Int, type: Int, gender: Long?) {
        // Page 1 starts without a cursor; later pages send the sortTime that
        // OnlineFriendListCallback stored from the previous page.
        if (page == 1)
            this.sortTime = null
        val request =
            OnlineFriendRequest(page, 20, type, sortTime, if (gender == 0L) null else gender)
        // The endpoint depends on request.tag, not directly on the type argument.
        if (request.tag == 4) {
            ApiEndpointClient.getInstance().doJsonRequest(
                ApiEndpointClient.getInstance().goLemonLoginService.visitorFriendList(request),
                OnlineFriendListCallback(this, type, page)
            )
        } else {
            ApiEndpointClient.getInstance().doJsonRequest(
                ApiEndpointClient.getInstance().goLemonLoginService.onlineFriendList(request),
                OnlineFriendListCallback(this, type, page)
            )
        }
    }

    fun getBanner(location: String) = ApiEndpointClient.getInstance().let {
        it.doJsonRequest(it.apiService.getBanner(location), OnlineBannerCallback(this))
    }

    /** The online friends shown on the online tab and their count. */
    fun getOnlineFriend() = ApiEndpointClient.getInstance().let {
        // Two independent requests; their callbacks can complete in either order and write
        // separate LiveData.
        it.doJsonRequest(it.apiService.getOnlineFriend(), OnlineFriendCallback(this))
        it.doJsonRequest(it.apiService.getOnlineFriendNum(), OnlineFriendCountCallback(this))
    }

    val systemGetBannerData: MutableLiveData<ArrayList<SystemBannerResponse>> by lazy {
        MutableLiveData()
    }

    var sortTime: Long? = null
}
