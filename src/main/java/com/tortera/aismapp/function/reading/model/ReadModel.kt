/*
 * Sends the reading screens' requests through ApiEndpointClient and gives each answer to a nested
 * callback that writes one MutableLiveData. The callbacks hold the model, and the list callback
 * also holds the page it asked for, so each answer is tagged with its own page even when several
 * requests overlap. Detail answers can also raise vipRequiredResult, which KnowledgeDetailActivity
 * turns into the VIP dialog.
 */
package com.tortera.aismapp.function.reading.model

import androidx.lifecycle.MutableLiveData
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.bean.ReadDataInfo
import com.tortera.aismapp.data.request.KnowledgeShareListRequest
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.KnowledgeDetailRespones
import com.tortera.aismapp.data.response.ReadListResponse
import com.tortera.aismapp.data.response.ReadShareTabResponse
import com.tortera.aismapp.data.response.SystemBannerResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.viewmodel.BaseViewModel

/**
 * Knowledge share (reading): the tag tabs, the article list per tag and page, the banner and one
 * article's detail. Each list result is posted as a one-entry map keyed by the requested page; a
 * null list means failure or no data.
 */
class ReadModel : BaseViewModel() {
    val knowledgeTabList = MutableLiveData<MutableList<String>>()
    /**
     * The keys are nullable, but postList only ever writes one non-null page key.
     */
    val readDataMap = MutableLiveData<HashMap<Int?, List<ReadDataInfo?>?>>()
    val bannerList = MutableLiveData<ArrayList<SystemBannerResponse?>>()
    val knowledgeDetail = MutableLiveData<KnowledgeDetailRespones?>()
    /** Set when the server refuses an article to a member without VIP (code 601). */
    val vipRequiredResult = MutableLiveData<Boolean>()

    /** The LiveData above are created with the model, so nothing is left to set up. */
    override fun onCreate() {}

    fun knowledgeShareTab() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.knowledgeShareTab(), ShareTabCallback(this))
    }

    /**
     * The callback is given page, so the posted map carries the page this request asked for,
     * whatever order the answers arrive in.
     */
    fun readList(tag: String, page: Int) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(
            client.apiService.knowledgeShareList(KnowledgeShareListRequest(page, PAGE_SIZE, tag)),
            ReadListCallback(this, page)
        )
    }

    fun getBanner(location: String) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.getBanner(location), BannerCallback(this))
    }

    fun knowledgeDetail(knowledgeId: Long) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.knowledgeDetail(knowledgeId), DetailCallback(this))
    }

    /**
     * A new map is made on every post, so an observer sees only the page just answered; page 2,
     * for example, posts {2: list} alone.
     */
    private fun postList(page: Int, list: List<ReadDataInfo?>?) {
        val map = HashMap<Int?, List<ReadDataInfo?>?>()
        map[page] = list
        readDataMap.value = map
    }

    class ShareTabCallback(private val model: ReadModel) : DataResponse() {
        override fun onSuccess(any: Any?) {
            val httpResponse = any as HttpResponse<ReadShareTabResponse?>?
            if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
                // A successful answer with no tag list posts an empty list rather than null.
                // Unsuccessful answers post nothing, so observers keep the previous tabs.
                model.knowledgeTabList.value = httpResponse?.data?.tag ?: mutableListOf()
            }
        }
    }

    class ReadListCallback(private val model: ReadModel, private val page: Int) : DataResponse() {
        override fun onSuccess(any: Any?) {
            val httpResponse = any as HttpResponse<ReadListResponse?>?
            if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
                model.postList(page, httpResponse?.data?.list)
            } else {
                // An unsuccessful answer, or one without data, posts null for the page, the same
                // as a network failure below.
                model.postList(page, null)
            }
        }

        override fun onFailed(code: Int, msg: String?) {
            // The base handling runs first; the page still gets a null answer, so every list
            // request ends in one post.
            super.onFailed(code, msg)
            model.postList(page, null)
        }
    }

    class BannerCallback(private val model: ReadModel) : DataResponse() {
        override fun onSuccess(any: Any?) {
            val httpResponse = any as HttpResponse<ArrayList<SystemBannerResponse?>?>?
            if (HttpRequestUtil.isSuccess(httpResponse)) {
                model.bannerList.value = httpResponse?.data
            }
        }

        override fun onFailed(code: Int, msg: String?) {
            super.onFailed(code, msg)
            // A failed request clears the banner list to null.
            model.bannerList.value = null
        }
    }

    class DetailCallback(private val model: ReadModel) : DataResponse() {
        override fun onSuccess(any: Any?) {
            val httpResponse = any as HttpResponse<KnowledgeDetailRespones?>?
            if (httpResponse?.code == 601) {
                model.vipRequiredResult.value = true
            }
            // Every answer posts something, so an unsuccessful load resets the detail to null.
            model.knowledgeDetail.value =
                if (HttpRequestUtil.isSuccessWithData(httpResponse)) httpResponse?.data else null
        }

        override fun onFailed(code: Int, msg: String?) {
            super.onFailed(code, msg)
            model.knowledgeDetail.value = null
        }
    }

    companion object {
        /**
         * The number of rows asked for per page in readList.
         */
        const val PAGE_SIZE = 20
    }
}
