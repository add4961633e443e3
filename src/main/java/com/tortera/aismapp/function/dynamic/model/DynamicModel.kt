/*
 * Runs the network calls behind the moment screens: the paged lists, the detail view, comments,
 * likes, gifts, publishing, deleting, banners and media uploads. Each public request method hands
 * an API call and a callback object to ApiEndpointClient.doJsonRequest. The callback holds a
 * reference to this model and writes the outcome into one of its LiveData fields, usually after
 * checking the response with HttpRequestUtil. Most of those fields stay null until onCreate fills
 * them, so onCreate must run before any request whose result should reach an observer. uploadMedia
 * starts one upload per local file, and the per-file listeners share two maps so that
 * mergeUploadResults can tell when every file has finished.
 */
package com.tortera.aismapp.function.dynamic.model

import com.tortera.aismapp.data.response.DynamicGiftListResponse
import com.tortera.aismapp.data.response.HomeUserResponse
import io.reactivex.rxjava3.core.Observable
import com.tortera.aismapp.data.request.RecommendListRequest
import com.tortera.aismapp.data.request.OtherMomentListRequest
import com.tortera.aismapp.data.request.HomeListRequest
import com.tortera.aismapp.data.request.CommentListRequest
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.PublishDynamicMediaInfo
import com.tortera.aismapp.data.bean.RemoveCommentBean
import com.tortera.aismapp.data.request.CommentReplyRequest
import com.tortera.aismapp.data.request.PublishDynamicRequest
import com.tortera.aismapp.data.response.CommentListResponse
import com.tortera.aismapp.data.response.DynamicDataResponse
import com.tortera.aismapp.data.response.DynamicListResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.SystemBannerResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.tortera.aismapp.utils.location.MLocationListener
import com.star.common.utils.DataStoreRepository
import com.star.common.viewmodel.BaseViewModel
import java.io.File
import org.json.JSONObject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * View model whose list results reach observers as a one-entry HashMap keyed by a tab or page
 * number. The observer reads the key to learn which request a list answers, and a null value means
 * that request failed.
 */
class DynamicModel : BaseViewModel() {
    companion object {
        /**
         * Fixed key used by the focus, circle and recommend lists. Because it is always 0, those
         * lists cannot be told apart by page through the map key.
         */
        const val INITIAL_VALUE = 0

        /** Items asked for per page by the paged lists. */
        const val PAGE_SIZE = 20
    }

    private val logger: Logger = LoggerFactory.getLogger(DynamicModel::class.java)

    /**
     * Null until onCreate runs. Before that, every callback write of the form `?.value =` is
     * skipped, so any result that arrives earlier is lost.
     */
    var circleListData: MutableLiveData<HashMap<Int, List<DynamicDataResponse>?>>? = null
        private set
    var circleNearbyListData: MutableLiveData<HashMap<Int, List<DynamicDataResponse>?>>? = null
        private set
    var circleFocusListData: MutableLiveData<HashMap<Int, List<DynamicDataResponse>?>>? = null
        private set
    var recommendListData: MutableLiveData<HashMap<Int, List<DynamicDataResponse>?>>? = null
        private set

    var userCircleListData: MutableLiveData<HashMap<Int, List<DynamicDataResponse>?>>? = null
        private set
    var dynamicListData: MutableLiveData<HashMap<Int, Any?>>? = null
        private set

    /**
     * Holds three states after a publish: true or false from the server or a failure, and null
     * after a 401 response.
     */
    var publishResultData: MutableLiveData<Boolean>? = null
        private set
    var dynamicDetailData: MutableLiveData<DynamicDataResponse>? = null
        private set

    var commentListData: MutableLiveData<HashMap<Int, List<CommentListResponse>?>>? = null
        private set
    var commentListData2: MutableLiveData<HashMap<Int, Any?>>? = null
        private set
    var replyResultData: MutableLiveData<CommentListResponse>? = null
        private set

    var likeListData: MutableLiveData<HashMap<Int, List<HomeUserResponse>?>>? = null
        private set
    var giftListData: MutableLiveData<HashMap<Int, List<DynamicGiftListResponse>?>>? = null
        private set

    /**
     * Set only to true, and only after the server confirms the deletion. The refusal and failure
     * paths show a toast and leave this field unchanged.
     */
    var removeMomentResultData: MutableLiveData<Boolean>? = null
        private set
    /**
     * Carries the position, id and group and child indexes passed to removeComment, so the screen
     * can remove the matching row without searching for it.
     */
    var removeCommentResultData: MutableLiveData<RemoveCommentBean>? = null
        private set

    /**
     * Created on first access, not in onCreate. The banner LiveData therefore exists, and banner
     * results are kept, even if onCreate has not run.
     */
    private val bannerDataLazy: Lazy<MutableLiveData<ArrayList<SystemBannerResponse>>> =
        lazy { MutableLiveData<ArrayList<SystemBannerResponse>>() }

    val systemGetBannerData: MutableLiveData<ArrayList<SystemBannerResponse>>
        get() = bannerDataLazy.value

    // 各列表最近一次返回的 sort_time，用于分页
    var circleListSortTime: Long? = null

    /**
     * Written by the matching list callback, like circleListSortTime. The circle, nearby and focus
     * callbacks store whatever sort_time comes back, even null, while recommendSortTime keeps its
     * previous value when the response has none.
     */
    var circleNearbyListSortTime: Long? = null
    var circleFocusSortTime: Long? = null
    var recommendSortTime: Long? = null
    /** The banner of one list (LAST_MOMENT, FOCUS_MOMENT, NEAR_MOMENT, RECOMMEND_MOMENT). */
    fun requestBanner(bannerType: String) = getBanner(bannerType)
    /**
     * Returns the same LiveData object as systemGetBannerData, so both names observe one stream.
     */
    val bannerData get() = systemGetBannerData

    fun getBanner(bannerType: String) {
        // The banner list arrives in GetBannerCallback, which writes it into systemGetBannerData.
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().apiService.getBanner(bannerType),
            GetBannerCallback(this)
        )
    }

    /**
     * 发送动态
     * @param title 标题
     * @param dynamicType 动态类型，不能为 null
     * @param circleId 圈子ID
     * @param mediaList 媒体内容列表
     */
    fun publishDynamic(
        title: String,
        dynamicType: Int?,
        circleId: Long,
        mediaList: List<PublishDynamicMediaInfo>?
    ) {
        // A null dynamicType throws at the `!!` before any request is built or sent, so callers
        // must supply one.
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().apiService.publishDynamic(
                PublishDynamicRequest(title, dynamicType!!, circleId, mediaList)
            ),
            PublishDynamicCallback(this)
        )
    }

    /**
     * Writes false on a transport failure, the server's Boolean on success, and null after the
     * toast for code 401. Any other response code shows the server message and writes false.
     */
    class PublishDynamicCallback(
        private val model: DynamicModel
    ) : DataResponse() {
        override fun onFailed(errorCode: Int, errorMsg: String?) {
            super.onFailed(errorCode, errorMsg)
            // 发送失败
            model.publishResultData?.value = false
        }

        override fun onSuccess(response: Any?) {
            // The cast is unchecked. If the response body is not a Boolean, the mismatch only
            // surfaces when an observer reads the value.
            val httpResponse = response as HttpResponse<Boolean>?
            if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
                model.publishResultData?.value = httpResponse?.data
                return
            }

            if (httpResponse?.code != null && 401 == httpResponse.code) {
                ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, httpResponse.msg)
                model.publishResultData?.value = null
                return
            }
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, httpResponse?.msg)
            model.publishResultData?.value = false
        }
    }

    /**
     * 礼物列表
     * @param circleId 圈子ID
     */
    fun giftList(circleId: Long, page: Int) {
        // The page number is sent in the request and also passed to the callback as the map key.
        // For example, page 2 produces an entry keyed 2 in giftListData.
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().apiService.giftList(CommentListRequest(page, PAGE_SIZE, circleId)),
            GiftListCallback(this, page)
        )
    }

    class GiftListCallback(
        private val model: DynamicModel,
        private val tabKey: Int
    ) : DataResponse() {
        override fun onFailed(errorCode: Int, errorMsg: String?) {
            // Any transport failure posts null under this page's key, so the observer can end its
            // loading state for that page.
            model.postGiftList(model, tabKey, null)
        }

        override fun onSuccess(response: Any?) {
            val httpResponse = response as HttpResponse<ArrayList<*>>?
            if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
                val data = httpResponse?.data
                model.postGiftList(model, tabKey, data)
                return
            }
            model.postGiftList(model, tabKey, null)
        }
    }

    /**
     * Builds a new one-entry map on every call, so each result is a fresh object that replaces the
     * last one and holds only this page's list.
     */
    private fun postGiftList(
        model: DynamicModel,
        key: Int,
        result: List<*>?
    ) {
        val map = HashMap<Int, List<DynamicGiftListResponse>?>()
        map[key] = result as List<DynamicGiftListResponse>?
        model.giftListData?.value = map
    }

    /**
     * 点赞列表
     * @param circleId 圈子ID
     */
    fun likeList(circleId: Long, page: Int) {
        // Works the same way as giftList, but the results go to likeListData and are typed as
        // HomeUserResponse.
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().apiService.likeList(CommentListRequest(page, PAGE_SIZE, circleId)),
            LikeListCallback(this, page)
        )
    }

    class LikeListCallback(
        private val model: DynamicModel,
        private val tabKey: Int
    ) : DataResponse() {
        override fun onFailed(errorCode: Int, errorMsg: String?) {
            model.postLikeList(model, tabKey, null)
        }

        override fun onSuccess(response: Any?) {
            val httpResponse = response as HttpResponse<ArrayList<*>>?
            if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
                val data = httpResponse?.data
                model.postLikeList(model, tabKey, data)
                return
            }
            model.postLikeList(model, tabKey, null)
        }
    }

    private fun postLikeList(
        model: DynamicModel,
        key: Int,
        result: List<*>?
    ) {
        val map = HashMap<Int, List<HomeUserResponse>?>()
        map[key] = result as List<HomeUserResponse>?
        model.likeListData?.value = map
    }

    /**
     * 删除圈子评论
     * @param dynamicId 动态ID
     * @param commentId 评论ID，为 null 时不请求
     * @param commentPosition 评论所在位置
     */
    fun removeComment(dynamicId: Long?, commentId: Long?, commentPosition: Int, groupIndex: Int, childIndex: Int) {
        // Without a comment id there is nothing to delete, so the method returns and neither a
        // toast nor a LiveData update follows.
        commentId ?: return
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().apiService.removeComment(commentId),
            RemoveCommentCallback(this, commentPosition, commentId, groupIndex, childIndex, dynamicId)
        )
    }

    class RemoveCommentCallback(
        private val model: DynamicModel,
        private val commentPosition: Int,
        private val commentId: Long?,
        private val groupIndex: Int,
        private val childIndex: Int,
        private val dynamicId: Long?
    ) : DataResponse() {
        override fun onFailed(errorCode: Int, errorMsg: String?) {
            super.onFailed(errorCode, errorMsg)
            // Shows a resource toast on transport failure. removeCommentResultData stays
            // unchanged, so the screen keeps the comment.
            ToastUtils.showResourceToast(R.string.string_delete_friend_failed, Toast.LENGTH_SHORT)
        }

        override fun onSuccess(response: Any?) {
            val httpResponse = response as HttpResponse<Boolean>?
            if (HttpRequestUtil.isSuccess(httpResponse)) {
                // This success check does not require data. When data is null the method returns
                // here without a toast or an update.
                val success = httpResponse?.data ?: return
                if (success) {
                    model.removeCommentResultData?.value = RemoveCommentBean(
                        commentPosition,
                        commentId,
                        groupIndex,
                        childIndex
                    )
                    ToastUtils.showResourceToast(R.string.string_delete_friend_success, Toast.LENGTH_SHORT)
                    // Sends the removal to other listeners as well. With org.json, putting a null
                    // dynamicId removes the key, so the payload is then empty.
                    JSONObject().apply {
                        this.put("key_dynamic_id", dynamicId)
                    }.let {
                        SimpleEventBus.dispatchEvent(this, "event_remove_comment_dynamic", it)
                    }
                    return
                }
                ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, httpResponse?.msg)
                return
            }
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, httpResponse?.msg)
        }
    }

    /**
     * 删除动态
     * @param dynamicId 动态ID，为 null 时不请求
     */
    fun removeMoment(dynamicId: Long?) {
        // A null id returns at once, which also lets the callback take a non-null Long.
        dynamicId ?: return
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().apiService.removeMoment(dynamicId),
            RemoveMomentCallback(this, dynamicId)
        )
    }

    class RemoveMomentCallback(
        private val model: DynamicModel,
        private val dynamicId: Long
    ) : DataResponse() {
        override fun onFailed(errorCode: Int, errorMsg: String?) {
            super.onFailed(errorCode, errorMsg)
            ToastUtils.showResourceToast(R.string.string_delete_friend_failed, Toast.LENGTH_SHORT)
        }

        override fun onSuccess(response: Any?) {
            val httpResponse = response as HttpResponse<Boolean>?
            if (HttpRequestUtil.isSuccess(httpResponse)) {
                // The same outcomes as the comment-removal callback: null data ends silently,
                // false shows the server message, and true posts the result, shows a toast and
                // sends an event.
                val success = httpResponse?.data ?: return
                if (success) {
                    model.removeMomentResultData?.value = success
                    ToastUtils.showResourceToast(R.string.string_delete_friend_success, Toast.LENGTH_SHORT)
                    JSONObject().apply {
                        this.put("key_dynamic_id", dynamicId)
                    }.let {
                        // The payload always holds the id, because removeMoment returns early when
                        // the id is null.
                        SimpleEventBus.dispatchEvent(this, "event_remove_dynamic", it)
                    }
                    return
                }
                ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, httpResponse?.msg)
                return
            }
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, httpResponse?.msg)
        }
    }

    /**
     * 评论回复圈子评论
     * @param dynamicId 动态ID
     * @param content 回复的内容
     * @param replyId 回复的评论ID，可为 null
     * @param replyCommentCount 当前评论数，成功后加一并通过事件发出
     */
    fun dynamicReply(
        dynamicId: Long,
        content: String?,
        replyId: Long?,
        replyCommentCount: Long?
    ) {
        // A null content is sent as an empty string. A null replyId goes into the request as is.
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().apiService.commentReply(
                CommentReplyRequest(dynamicId, content.orEmpty(), replyId)
            ),
            DynamicReplyCallback(this, dynamicId, replyCommentCount)
        )
    }

    class DynamicReplyCallback(
        private val model: DynamicModel,
        private val dynamicId: Long,
        private val replyCommentCount: Long?
    ) : DataResponse() {
        override fun onFailed(errorCode: Int, errorMsg: String?) {
            super.onFailed(errorCode, errorMsg)
            model.replyResultData?.value = null
        }

        override fun onSuccess(response: Any?) {
            val httpResponse = response as HttpResponse<CommentListResponse>?
            if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
                JSONObject().apply {
                    this.put("key_dynamic_id", dynamicId)
                    // Sends the caller's count plus one without asking the server again. For
                    // example, a count of 4 sends 5, and a null count sends 1.
                    this.put("key_comment_num", (replyCommentCount ?: 0L) + 1L)
                }.let {
                    // The event goes out before replyResultData changes, so event listeners see
                    // the new count before the reply row is added.
                    SimpleEventBus.dispatchEvent(this, "event_comment_dynamic", it)
                }
                model.replyResultData?.value = httpResponse?.data
                return
            }
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, httpResponse?.msg)
            model.replyResultData?.value = null
        }
    }

    /**
     * 获取动态详情
     * @param dynamicId 动态ID
     */
    fun getDynamicDetail(dynamicId: Long) {
        // The result, or null on any failure, goes to dynamicDetailData.
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().apiService.dynamicDetail(dynamicId),
            GetDynamicDetailCallback(this)
        )
    }

    class GetDynamicDetailCallback(
        private val model: DynamicModel
    ) : DataResponse() {
        override fun onFailed(errorCode: Int, errorMsg: String?) {
            super.onFailed(errorCode, errorMsg)
            model.dynamicDetailData?.value = null
        }

        override fun onSuccess(response: Any?) {
            val httpResponse = response as HttpResponse<DynamicDataResponse>?
            if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
                model.dynamicDetailData?.value = httpResponse?.data
                return
            }

            // A null write covers both an error code and a success without data, so the screen
            // cannot tell those two cases apart.
            model.dynamicDetailData?.value = null
        }
    }

    /**
     * 获取圈子评论列表
     * @param dynamicId 动态ID
     */
    fun commentList(
        dynamicId: Long,
        page: Int
    ) {
        // The dynamic id goes into the same CommentListRequest shape that giftList and likeList
        // use, and the page number is the map key.
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().apiService.commentList(CommentListRequest(page, PAGE_SIZE, dynamicId)),
            CommentListCallback(this, page)
        )
    }

    class CommentListCallback(
        private val model: DynamicModel,
        private val tabKey: Int
    ) : DataResponse() {
        override fun onFailed(errorCode: Int, errorMsg: String?) {
            // Unlike the detail and reply callbacks, this one does not call super.onFailed here.
            // It only posts null for the page.
            model.postCommentList(model, tabKey, null)
        }

        override fun onSuccess(response: Any?) {
            val httpResponse = response as HttpResponse<ArrayList<*>>?
            if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
                val data = httpResponse?.data
                model.postCommentList(model, tabKey, data)
                return
            }

            model.postCommentList(model, tabKey, null)
        }
    }

    private fun postCommentList(
        model: DynamicModel,
        key: Int,
        result: List<*>?
    ) {
        val map = HashMap<Int, List<CommentListResponse>?>()
        map[key] = result as List<CommentListResponse>?
        model.commentListData?.value = map
    }

    /**
     * 关注动态列表
     */
    fun circleFocusList(request: HomeListRequest) {
        // The request object comes from the caller and the key is always INITIAL_VALUE, so any
        // paging information has to travel inside the request.
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().apiService.circleFocusList(request),
            CircleFocusListCallback(this, INITIAL_VALUE)
        )
    }

    class CircleFocusListCallback(
        private val model: DynamicModel,
        private val tabKey: Int
    ) : DataResponse() {
        override fun onFailed(errorCode: Int, errorMsg: String?) {
            model.postCircleFocusList(model, tabKey, null)
        }

        override fun onSuccess(response: Any?) {
            val httpResponse = response as HttpResponse<DynamicListResponse?>?
            val isSuccess = HttpRequestUtil.isSuccessWithData(httpResponse)
            val data = httpResponse?.data

            if (isSuccess) {
                // Stored before the list is posted, so observers that read circleFocusSortTime on
                // update already see the new value.
                model.circleFocusSortTime = data?.sort_time
                model.postCircleFocusList(model, tabKey, data?.list)
                return
            }
            model.postCircleFocusList(model, tabKey, null)
        }
    }

    private fun postCircleFocusList(
        model: DynamicModel,
        key: Int,
        result: List<*>?
    ) {
        val map = HashMap<Int, List<DynamicDataResponse>?>()
        map[key] = result as List<DynamicDataResponse>?
        model.circleFocusListData?.value = map
    }

    /**
     * 获取用户动态列表
     * @param userId 用户ID，可为 null
     */
    fun circleList(request: HomeListRequest) {
        // Takes a caller-built HomeListRequest and posts to circleListData under key 0. Its paging
        // value is circleListSortTime.
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().apiService.circleList(request),
            CircleListCallback(this, INITIAL_VALUE)
        )
    }

    class CircleListCallback(
        private val model: DynamicModel,
        private val tabKey: Int
    ) : DataResponse() {
        override fun onFailed(errorCode: Int, errorMsg: String?) {
            model.postCircleList(model, tabKey, null)
        }

        override fun onSuccess(response: Any?) {
            val httpResponse = response as HttpResponse<DynamicListResponse?>?
            val isSuccess = HttpRequestUtil.isSuccessWithData(httpResponse)
            val data = httpResponse?.data

            if (isSuccess) {
                // The value is overwritten even when the response has no sort_time, which resets
                // it to null.
                model.circleListSortTime = data?.sort_time
                model.postCircleList(model, tabKey, data?.list)
                return
            }
            model.postCircleList(model, tabKey, null)
        }
    }

    private fun postCircleList(
        model: DynamicModel,
        key: Int,
        result: List<*>?
    ) {
        val map = HashMap<Int, List<DynamicDataResponse>?>()
        map[key] = result as List<DynamicDataResponse>?
        model.circleListData?.value = map
    }

    /**
     * 圈子附近列表
     */
    fun circleNearbyList(request: Observable<HttpResponse<DynamicListResponse>>, page: Int) {
        // Takes an Observable the caller has already built, so the endpoint and parameters are set
        // outside this class. The page number serves only as the map key.
        ApiEndpointClient.getInstance().doJsonRequest(request, CircleNearbyListCallback(this, page))
    }

    class CircleNearbyListCallback(
        private val model: DynamicModel,
        private val tabKey: Int
    ) : DataResponse() {
        override fun onFailed(errorCode: Int, errorMsg: String?) {
            model.postCircleNearbyList(model, tabKey, null)
        }

        override fun onSuccess(response: Any?) {
            val httpResponse = response as HttpResponse<DynamicListResponse?>?
            val isSuccess = HttpRequestUtil.isSuccessWithData(httpResponse)
            val data = httpResponse?.data

            if (isSuccess) {
                // Like the other paged lists, this is stored before posting and can become null.
                model.circleNearbyListSortTime = data?.sort_time
                model.postCircleNearbyList(model, tabKey, data?.list)
                return
            }
            model.postCircleNearbyList(model, tabKey, null)
        }
    }

    private fun postCircleNearbyList(
        model: DynamicModel,
        key: Int,
        result: List<*>?
    ) {
        val map = HashMap<Int, List<DynamicDataResponse>?>()
        map[key] = result as List<DynamicDataResponse>?
        model.circleNearbyListData?.value = map
    }

    /**
     * 推荐动态列表
     */
    fun recommendDynamic(request: RecommendListRequest) {
        // Posts to recommendListData under key 0. The caller-supplied RecommendListRequest carries
        // any paging data.
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().apiService.recommendDynamic(request),
            RecommendDynamicCallback(this, INITIAL_VALUE)
        )
    }

    class RecommendDynamicCallback(
        private val model: DynamicModel,
        private val tabKey: Int
    ) : DataResponse() {
        override fun onFailed(errorCode: Int, errorMsg: String?) {
            model.postRecommendList(model, tabKey, null)
        }

        override fun onSuccess(response: Any?) {
            val httpResponse = response as HttpResponse<DynamicListResponse?>?
            val isSuccess = HttpRequestUtil.isSuccess(httpResponse)
            val data = httpResponse?.data

            if (isSuccess) {
                // Updated only when a sort_time is present, so a reply without one keeps the
                // previous paging position.
                data?.sort_time?.let { model.recommendSortTime = it }
                model.postRecommendList(model, tabKey, data?.list)
                return
            }
            model.postRecommendList(model, tabKey, null)
        }
    }

    private fun postRecommendList(
        model: DynamicModel,
        key: Int,
        result: List<*>?
    ) {
        val map = HashMap<Int, List<DynamicDataResponse>?>()
        map[key] = result as List<DynamicDataResponse>?
        model.recommendListData?.value = map
    }

    /**
     * 他人圈子列表
     */
    fun userCircleList(userId: Long?, page: Int) {
        // Sends the page, PAGE_SIZE and a user id that may be null, and keys the result by page in
        // userCircleListData.
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().apiService.oThenCircleList(OtherMomentListRequest(page, PAGE_SIZE, userId)),
            UserCircleListCallback(this, page)
        )
    }

    class UserCircleListCallback(
        private val model: DynamicModel,
        private val tabKey: Int
    ) : DataResponse() {
        override fun onFailed(errorCode: Int, errorMsg: String?) {
            model.postUserCircleList(model, tabKey, null)
        }

        override fun onSuccess(response: Any?) {
            val httpResponse = response as HttpResponse<ArrayList<*>>?
            if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
                val data = httpResponse?.data
                model.postUserCircleList(model, tabKey, data)
                return
            }
            model.postUserCircleList(model, tabKey, null)
        }
    }

    private fun postUserCircleList(
        model: DynamicModel,
        key: Int,
        result: List<*>?
    ) {
        val map = HashMap<Int, List<DynamicDataResponse>?>()
        map[key] = result as List<DynamicDataResponse>?
        model.userCircleListData?.value = map
    }

    /**
     * Creates every LiveData that the callbacks write through `?.`. Calling it again puts new
     * instances in place, and observers attached to the old instances stop receiving values.
     */
    override fun onCreate() {
        circleListData = MutableLiveData()
        circleNearbyListData = MutableLiveData()
        circleFocusListData = MutableLiveData()
        recommendListData = MutableLiveData()
        userCircleListData = MutableLiveData()
        dynamicListData = MutableLiveData()
        publishResultData = MutableLiveData()
        dynamicDetailData = MutableLiveData()
        commentListData = MutableLiveData()
        commentListData2 = MutableLiveData()
        replyResultData = MutableLiveData()
        likeListData = MutableLiveData()
        removeCommentResultData = MutableLiveData()
        removeMomentResultData = MutableLiveData()
        giftListData = MutableLiveData()
    }

    class GetBannerCallback(
        private val model: DynamicModel
    ) : DataResponse() {
        override fun onFailed(errorCode: Int, errorMsg: String?) {
            super.onFailed(errorCode, errorMsg)
            // On transport failure the banner value is cleared to null. On an error code it is
            // left as it was.
            model.systemGetBannerData.value = null
        }

        override fun onSuccess(response: Any?) {
            val httpResponse = response as HttpResponse<ArrayList<SystemBannerResponse>>?
            if (HttpRequestUtil.isSuccess(httpResponse)) {
                // Any success code writes data even when it is null. A non-success code writes
                // nothing.
                model.systemGetBannerData.value = httpResponse?.data
            }
        }
    }

    /**
     * Location callback that saves the results to DataStoreRepository under fixed keys for other
     * screens to read.
     */
    class InitLocationListener : MLocationListener {

        override fun onAddress(city: String, province: String) {
            if (city != null) {
                DataStoreRepository.encodeData("app_city", city)
            }
            if (province != null) {
                DataStoreRepository.encodeData("app_province", province)
            }
            // Dispatched after both values are stored, so a listener that reads app_city or
            // app_province sees the new values.
            SimpleEventBus.dispatchEvent(this, "event_home_city", null)
        }

        override fun onCoordinates(longitude: Double, latitude: Double) {
            // Saves the coordinates only. Unlike onAddress, it sends no event, so a screen has to
            // read the stored values when it needs them.
            DataStoreRepository.encodeData("app_longitude", longitude)
            DataStoreRepository.encodeData("app_latitude", latitude)
        }

    }

    /**
     * Per-file result from one upload callback: onSuccess gets the remote URL of the file, and
     * onFailure reports that the file did not upload.
     */
    interface UploadListener {
        fun onSuccess(url: String)
        fun onFailure()
    }

    /**
     * Starts every upload at once and returns immediately. Completion is reported later through
     * IMultiUploadStatusListener, and if no item qualifies for upload, neither of its methods is
     * ever called.
     */
    fun uploadMedia(
        mediaList: List<PublishDynamicMediaInfo>,
        listener: IMultiUploadStatusListener
    ) {
        // Only items with show_type 1 and a non-empty local path are uploaded. The rest of
        // mediaList passes through to the result unchanged.
        val uploadList: MutableList<PublishDynamicMediaInfo> = mediaList.filter { data ->
            data.show_type == 1 && !data.file_url.isNullOrEmpty()
        }.toMutableList()
        // Both maps are shared by every per-file listener in this batch. Their combined size
        // against uploadList.size tells mergeUploadResults when the batch has finished. Because
        // the maps are keyed by local path, this count relies on each path in uploadList being
        // distinct.
        val uploadedUrls = HashMap<String, String>()
        val pendingUrls = HashMap<String, String>()
        for (media in uploadList) {
            // This check only satisfies the compiler. The filter above has already removed items
            // with a null path.
            val fileUrl = media.file_url ?: continue
            when (media.file_type) {
                // Type 2 goes through uploadVideo, type 3 through uploadAudio, and any other value
                // is uploaded as an image, matching the branches in mergeUploadResults.
                2 -> {
                    val videoListener = UploadVideoListener(
                        model = this,
                        fileUrl = fileUrl,
                        mediaList = mediaList,
                        uploadList = uploadList,
                        uploadedUrls = uploadedUrls,
                        pendingUrls = pendingUrls,
                        listener = listener
                    )
                    ApiEndpointClient.getInstance().uploadVideo(
                        File(fileUrl),
                        "MOMENT",
                        UploadVideoCallback(videoListener)
                    )
                }
                3 -> {
                    val audioListener = UploadAudioListener(
                        model = this,
                        fileUrl = fileUrl,
                        mediaList = mediaList,
                        uploadList = uploadList,
                        uploadedUrls = uploadedUrls,
                        pendingUrls = pendingUrls,
                        listener = listener
                    )
                    ApiEndpointClient.getInstance().uploadAudio(
                        File(fileUrl),
                        "MOMENT",
                        UploadAudioCallback(audioListener)
                    )
                }
                else -> {
                    val finalListener = UploadImageListener(
                        model = this,
                        fileUrl = fileUrl,
                        mediaList = mediaList,
                        uploadList = uploadList,
                        uploadedUrls = uploadedUrls,
                        pendingUrls = pendingUrls,
                        listener = listener
                    )
                    ApiEndpointClient.getInstance().uploadImage(
                        File(fileUrl),
                        "MOMENT",
                        UploadImageCallback(finalListener)
                    )
                }
            }
        }
    }

    /**
     * Turns the upload response into UploadListener calls: onSuccess when a success code comes
     * with data, and onFailure otherwise.
     */
    class UploadVideoCallback(
        private val listener: UploadListener?
    ) : DataResponse() {
        override fun onFailed(errorCode: Int, errorMsg: String?) {
            super.onFailed(errorCode, errorMsg)
            listener?.onFailure()
        }

        override fun onSuccess(response: Any?) {
            val httpResponse = response as HttpResponse<String>?
            if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
                val videoUrl = httpResponse?.data ?: return
                listener?.onSuccess(videoUrl)
                return
            }
            // 状态码错误;
            listener?.onFailure()
            // The listener is told first, so mergeUploadResults may already have reported the
            // batch before the toast appears.
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, httpResponse?.msg)
        }
    }

    /**
     * Has the same control flow as UploadVideoCallback, using the audio endpoint's response.
     */
    class UploadAudioCallback(
        private val listener: UploadListener?
    ) : DataResponse() {
        override fun onFailed(errorCode: Int, errorMsg: String?) {
            super.onFailed(errorCode, errorMsg)
            listener?.onFailure()
        }

        override fun onSuccess(response: Any?) {
            val httpResponse = response as HttpResponse<String>?
            if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
                val audioUrl = httpResponse?.data ?: return
                listener?.onSuccess(audioUrl)
                return
            }
            // 状态码错误;
            listener?.onFailure()
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, httpResponse?.msg)
        }
    }

    /**
     * Unlike the video and audio callbacks, this one checks any success code first and reports a
     * failure when it carries no data, and shows no toast on an error code.
     */
    class UploadImageCallback(
        private val listener: UploadListener?
    ) : DataResponse() {
        override fun onFailed(errorCode: Int, errorMsg: String?) {
            super.onFailed(errorCode, errorMsg)
            listener?.onFailure()
        }

        override fun onSuccess(response: Any?) {
            val httpResponse = response as HttpResponse<String>?
            if (HttpRequestUtil.isSuccess(httpResponse)) {
                val imageUrl = httpResponse?.data ?: run {
                    listener?.onFailure()
                    return
                }
                listener?.onSuccess(imageUrl)
                return
            }
            // 状态码错误;
            listener?.onFailure()
        }
    }

    /**
     * 多文件上传状态监听器
     */
    interface IMultiUploadStatusListener {
        /**
         * Receives the full media list, including items that were not uploaded, with the uploaded
         * items' URL fields rewritten. It is called once, when every file has succeeded.
         */
        fun onAllUploaded(
            uploadedMediaList: ArrayList<PublishDynamicMediaInfo>
        )

        fun onUploadError()
    }

    /**
     * UploadVideoListener, UploadAudioListener and UploadImageListener have the same bodies. Each
     * one records its file's outcome in a shared map and then re-checks the whole batch.
     */
    class UploadVideoListener(
        private val uploadedUrls: HashMap<String, String>,
        private val fileUrl: String,
        private val model: DynamicModel,
        private val mediaList: List<PublishDynamicMediaInfo>,
        private val uploadList: List<PublishDynamicMediaInfo>,
        private val pendingUrls: HashMap<String, String>,
        private val listener: IMultiUploadStatusListener?
    ) : UploadListener {
        override fun onSuccess(url: String) {
            // The map is keyed by the local path so that mergeUploadResults can match each
            // mediaList item back to its remote URL.
            uploadedUrls[fileUrl] = url
            model.mergeUploadResults(mediaList, uploadList, uploadedUrls, pendingUrls, listener)
        }

        override fun onFailure() {
            // Records the failure in the second map, so it still counts toward the total that ends
            // the batch.
            pendingUrls[fileUrl] = fileUrl  // 把失败的文件路径放入pendingUrls
            model.mergeUploadResults(mediaList, uploadList, uploadedUrls, pendingUrls, listener)
        }
    }

    class UploadAudioListener(
        private val uploadedUrls: HashMap<String, String>,
        private val fileUrl: String,
        private val model: DynamicModel,
        private val mediaList: List<PublishDynamicMediaInfo>,
        private val uploadList: List<PublishDynamicMediaInfo>,
        private val pendingUrls: HashMap<String, String>,
        private val listener: IMultiUploadStatusListener?
    ) : UploadListener {
        override fun onSuccess(url: String) {
            // Same bookkeeping as the video listener. Only the upload endpoint that produced the
            // URL differs.
            uploadedUrls[fileUrl] = url
            model.mergeUploadResults(mediaList, uploadList, uploadedUrls, pendingUrls, listener)
        }

        override fun onFailure() {
            pendingUrls[fileUrl] = fileUrl  // 把失败的文件路径放入pendingUrls
            model.mergeUploadResults(mediaList, uploadList, uploadedUrls, pendingUrls, listener)
        }
    }

    class UploadImageListener(
        private val uploadedUrls: HashMap<String, String>,
        private val fileUrl: String,
        private val model: DynamicModel,
        private val mediaList: List<PublishDynamicMediaInfo>,
        private val uploadList: List<PublishDynamicMediaInfo>,
        private val pendingUrls: HashMap<String, String>,
        private val listener: IMultiUploadStatusListener?
    ) : UploadListener {
        override fun onSuccess(url: String) {
            // Same bookkeeping as the video listener. mergeUploadResults moves the URL of an image
            // into cover, not file_url.
            uploadedUrls[fileUrl] = url
            model.mergeUploadResults(mediaList, uploadList, uploadedUrls, pendingUrls, listener)
        }

        override fun onFailure() {
            pendingUrls[fileUrl] = fileUrl  // 把失败的文件路径放入pendingUrls
            model.mergeUploadResults(mediaList, uploadList, uploadedUrls, pendingUrls, listener)
        }
    }

    /**
     * 合并上传结果
     */
    private fun mergeUploadResults(
        mediaList: List<PublishDynamicMediaInfo>,
        uploadList: List<PublishDynamicMediaInfo>?,
        uploadedUrls: HashMap<String, String>?,
        pendingUrls: HashMap<String, String>?,
        listener: IMultiUploadStatusListener?
    ) {

        // Both maps come from uploadMedia and are never null there. This guard only allows for
        // other callers.
        if (uploadedUrls == null || pendingUrls == null) {
            return // 提前返回，避免空指针
        }

        // Runs after every single file finishes. For example, with 3 uploads, the checks fail
        // after results 1 and 2; after the third, 3 successes take the first branch, while 2
        // successes and 1 failure take the second.
        val uploadList2 = uploadList?.size
        // Counts distinct paths, not callbacks, so a second result for the same path does not
        // raise the count.
        val uploadSuccessSize = uploadedUrls.size
        val uploadFailedSize = pendingUrls.size

        // 全部上传成功
        if (uploadList2 == uploadSuccessSize) {
            // Keeps the order of mediaList. Each item is the caller's own object, changed in
            // place.
            val finalMediaList = ArrayList<PublishDynamicMediaInfo>()
            // 通过本地路径匹配来更新
            for (media in mediaList) {
                // Items that were not uploaded, such as those with another show_type, fail this
                // lookup and are added unchanged.
                if (uploadedUrls.containsKey(media.file_url)) {
                    // 更新上传结果
                    when (media.file_type) {
                        // 视频
                        2 -> {
                            // For video and audio, the local path is replaced by the remote URL
                            // and cover is cleared.
                            media.file_url = uploadedUrls[media.file_url]
                            media.cover = null
                        }
                        // 音频
                        3 -> {
                            media.file_url = uploadedUrls[media.file_url]
                            media.cover = null
                        }
                        // 图片
                        else -> {
                            // Must run before file_url is cleared, because the lookup key is the
                            // local path held in file_url. For example, if file_url is /a.jpg,
                            // cover gets the URL stored for /a.jpg, and then file_url becomes
                            // null.
                            media.cover = uploadedUrls[media.file_url]
                            media.file_url = null
                        }
                    }
                }
                finalMediaList.add(media)
            }

            // Reached once per batch, when the final success brings the count up to the size of
            // uploadList.
            listener?.onAllUploaded(finalMediaList)
            return
        }

        // 全部结束但有上传失败
        if (uploadList2 == uploadSuccessSize + uploadFailedSize) {
            // Splits the items into kept and failed lists. Only onUploadError is reported to the
            // caller.
            val finalMediaList = ArrayList<PublishDynamicMediaInfo>()
            val removeList = ArrayList<PublishDynamicMediaInfo>()
            // 通过本地路径匹配来更新
            for (media in mediaList) {
                // Items are still changed in place here, so mediaList objects that uploaded
                // successfully already hold their remote URLs when onUploadError fires.
                if (uploadedUrls.containsKey(media.file_url)) {
                    // 更新上传结果
                    when (media.file_type) {
                        // 视频
                        2 -> {
                            media.file_url = uploadedUrls[media.file_url]
                            media.cover = null
                        }
                        // 音频
                        3 -> {
                            media.file_url = uploadedUrls[media.file_url]
                            media.cover = null
                        }
                        // 图片
                        else -> media.cover = uploadedUrls[media.file_url]
                    }
                    finalMediaList.add(media)
                    continue
                }
                // 判断上传失败的列表
                if (pendingUrls.containsKey(media.file_url)) {
                    // A failed item is matched by its local path, which is both the key and the
                    // value in the failure map.
                    removeList.add(media)
                    continue
                }
                // Items that were not uploaded are kept as they are.
                finalMediaList.add(media)
            }
            // Called once, when the final result makes successes plus failures equal the size of
            // uploadList.
            listener?.onUploadError()
        }
    }
}
