/*
 * Fetches topic lists, topic user pages, topic details and banners through ApiEndpointClient, and
 * posts each result into LiveData for screens to observe. Each request hands doJsonRequest a
 * nested DataResponse callback that holds this model and writes the outcome into the matching
 * field. List results are posted as a fresh one-entry map keyed by the requested page. onCreate
 * must run before results arrive, because the three nullable LiveData fields stay null until then
 * and the callbacks' safe calls drop every write.
 */
package com.tortera.aismapp.function.dynamic.model

import com.tortera.aismapp.data.request.AnyListRequest
import com.tortera.aismapp.ApiEndpointClient
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.tortera.aismapp.data.bean.DynamicTopicInfo
import com.tortera.aismapp.data.response.DynamicTopicResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.SystemBannerResponse
import com.tortera.aismapp.data.response.TopicDetailResponse
import com.tortera.aismapp.data.response.TopicUserDataResponse
import com.tortera.aismapp.data.response.TopicUserListResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class TopicModel : BaseViewModel() {
    /**
     * Each emission holds exactly one entry, mapping a page number to that page's list, or to null
     * when the request failed or returned no data.
     */
    var topicList: MutableLiveData<HashMap<Int, List<DynamicTopicInfo>?>>? = null
    var topicUserList: MutableLiveData<HashMap<Int, List<TopicUserDataResponse>?>>? = null
    var topicDetail: MutableLiveData<TopicDetailResponse?>? = null

    //下一页
    var sortTime: Long? = null

    private val logger: Logger = LoggerFactory.getLogger(TopicModel::class.java)
    /**
     * Created lazily rather than in onCreate, so it is never null and BannerCallback writes it
     * without a safe call.
     */
    val bannerData by lazy { MutableLiveData<ArrayList<SystemBannerResponse>?>() }

    /** topicDetail under the name the topic screen observes. */
    val topicDetailLiveData get() = topicDetail

    /**
     * Requests a fixed page size of 20, and the page number travels with the callback so the
     * result is posted under the same key.
     */
    fun topicList(page: Int) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.topicList(AnyListRequest(page, 20)), TopicListCallback(this, page))
    }

    fun topicDetail(topicId: String) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.topicDetail(topicId), TopicDetailCallback(this))
    }

    fun getBanner(location: String) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.getBanner(location), BannerCallback(this))
    }

    override fun onCreate() {
        topicList = MutableLiveData()
        topicUserList = MutableLiveData()
        topicDetail = MutableLiveData()
    }

    /**
     * Replaces the whole value with a new single-entry map instead of adding to the previous one;
     * for example, a failed page 3 posts {3: null}.
     */
    private fun postTopicList(page: Int, list: List<DynamicTopicInfo>?) {
        val map = HashMap<Int, List<DynamicTopicInfo>?>()
        map[page] = list
        topicList?.value = map
    }

    class TopicListCallback(private val model: TopicModel, private val page: Int) : DataResponse() {
        override fun onSuccess(any: Any?) {
            var dataList: List<DynamicTopicInfo>? = null
            val httpResponse = any as HttpResponse<*>?
            val isSuccessWithData = HttpRequestUtil.isSuccessWithData(httpResponse)
            // A response failing isSuccessWithData and a transport failure in onFailed both post a
            // null list for the page, so observers see one shape for both cases.
            if (isSuccessWithData) {
                val data = httpResponse?.data as DynamicTopicResponse?
                dataList = data?.list
                model.postTopicList(page, dataList)
            } else {
                model.postTopicList(page, null)
            }
        }

        override fun onFailed(status: Int, msg: String?) {
            model.postTopicList(page, null)
        }
    }


    private fun postTopicUsers(page: Int, userData: List<TopicUserDataResponse>?) {
        val map = HashMap<Int, List<TopicUserDataResponse>?>()
        map[page] = userData
        topicUserList?.value = map
    }

    /**
     * The fragment's loadTopicUsers builds this callback directly; besides posting the page, it
     * records the paging cursor.
     */
    class TopicUserListCallback(private val model: TopicModel, private val page: Int) : DataResponse() {
        override fun onSuccess(any: Any?) {
            var dataList: List<TopicUserDataResponse>? = null
            val httpResponse = any as HttpResponse<*>?
            val isSuccessWithData = HttpRequestUtil.isSuccessWithData(httpResponse)
            if (isSuccessWithData) {
                val data = httpResponse?.data as TopicUserListResponse?
                model.sortTime = data?.sort_time
                dataList = data?.list
                model.postTopicUsers(page, dataList)
            } else {
                model.postTopicUsers(page, null)
            }
        }

        override fun onFailed(status: Int, msg: String?) {
            model.postTopicUsers(page, null)
        }
    }


    class TopicDetailCallback(private val model: TopicModel) : DataResponse() {
        override fun onSuccess(any: Any?) {
            val httpResponse = any as HttpResponse<*>?
            val isSuccessWithData = HttpRequestUtil.isSuccessWithData(httpResponse)
            // On success the detail replaces the previous value; on a non-success body the
            // server's msg goes to ToastUtils as a short toast and null is posted.
            if (isSuccessWithData) {
                model.topicDetail?.value = httpResponse?.data as TopicDetailResponse?
            } else {
                ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, httpResponse?.msg)
                model.topicDetail?.value = null
            }
        }

        override fun onFailed(status: Int, msg: String?) {
            super.onFailed(status, msg)
            model.topicDetail?.value = null
        }
    }

    class BannerCallback(private val model: TopicModel) : DataResponse() {
        override fun onSuccess(any: Any?) {
            val httpResponse = any as HttpResponse<*>?
            val isSuccess = HttpRequestUtil.isSuccess(httpResponse)
            if (isSuccess) {
                model.bannerData.value = httpResponse?.data as ArrayList<SystemBannerResponse>?
            }
        }

        override fun onFailed(status: Int, msg: String?) {
            super.onFailed(status, msg)
            model.bannerData.value = null
        }
    }

}
