/*
 * Loads the black list page by page and publishes each page through LiveData. blackUserList asks
 * for 20 entries of the given page. BlackListUserListCallback then hands the result to
 * postUserList, which wraps it in a one-entry map keyed by page number. A null list under a key
 * means the request failed or returned no data.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.BlackUserResponse
import com.tortera.aismapp.data.request.AnyListRequest
import com.tortera.aismapp.ApiEndpointClient
import androidx.lifecycle.MutableLiveData
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.LoggerFactory
import java.util.ArrayList
import java.util.HashMap

/**
 * 黑名单
 */
class BlackListModel : BaseViewModel() {

    var blackListData: MutableLiveData<HashMap<Int, ArrayList<BlackUserResponse>?>>? = null

    val logger = LoggerFactory.getLogger(BlackListModel::class.java)

    /** One page of the black list; the result is posted under the page number. */
    fun blackUserList(page: Int) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.blackUserList(AnyListRequest(page, 20)), BlackListUserListCallback(this, page))
    }

    override fun onCreate() {
        blackListData = MutableLiveData()
    }

    companion object {

        @JvmStatic
        fun postUserList(
            model: BlackListModel,
            key: Int,
            responses: ArrayList<*>?
        ) {
            // A new map is built for each post, so every emission holds only the latest page. For
            // example, page 2 yields {2: list}, and earlier pages are not kept here.
            val result = HashMap<Int, ArrayList<BlackUserResponse>?>()
            result[key] = responses as ArrayList<BlackUserResponse>?
            model.blackListData?.value = result
        }
    }
}
