/*
 * Shows a bottom sheet of topics in a two-column grid, fetched 20 at a time from the topic-list
 * endpoint, with pull-to-refresh and load-more. loadTopics works out which page to ask for. Both
 * of its callbacks pass the outcome to postTopicResult, which updates the views directly: page 1
 * replaces the list or shows the empty view, and later pages are appended. pageNumber is the
 * shared paging state; it moves forward only when a later page returns items. Refresh, load-more,
 * retry, cancel and item clicks are handed to PublishSelectTopicCallbacks and
 * PublishSelectTopicButtonListener.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.data.request.AnyListRequest
import com.tortera.aismapp.data.bean.DynamicTopicInfo
import com.tortera.aismapp.data.response.DynamicTopicResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.databinding.DialogDynamiceSelectTopicBinding
import com.tortera.aismapp.function.dynamic.adapter.TopicDataAdapter
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.tortera.aismapp.view.listener.ItemClickListener
import com.star.common.base.BaseDialog

class PublishSelectTopicDialog : BaseDialog<DialogDynamiceSelectTopicBinding>() {

    /**
     * Last page whose items reached the adapter; the next load-more requests pageNumber + 1, and a
     * refresh sets it back to 1.
     */
    var pageNumber: Int = 1

    var topicAdapter: TopicDataAdapter? = null
    /**
     * Holds a single-entry map from page index to that page's list, or to null when the request
     * failed; a new instance is created on every result.
     */
    var topicLiveData: MutableLiveData<HashMap<Int, List<DynamicTopicInfo>?>>? = null

    var itemClickListener: ItemClickListener? = null

    override fun getContentViewId(): Int {
        return R.layout.dialog_dynamice_select_topic
    }

    override fun initDataObserver() {
        // The first load uses reset, so page 1 is requested and its result replaces whatever the
        // adapter holds.
        loadTopics(true)
    }

    override fun initEvents() {
        mBinding.refreshLayout.setOnRefreshListener(PublishSelectTopicCallbacks(this))
        mBinding.refreshLayout.setOnLoadMoreListener(PublishSelectTopicCallbacks(this))
        // The integer tells the shared listener which view fired: 0 for the retry view, 1 for the
        // cancel view.
        mBinding.tvRetry.setOnClickListener(PublishSelectTopicButtonListener(this, 0))
        mBinding.tvCancel.setOnClickListener(PublishSelectTopicButtonListener(this, 1))

        // With the safe call, nothing is registered while topicAdapter is still null, so item
        // clicks only work if initViews created the adapter before this runs.
        topicAdapter?.setOnItemClickListener(PublishSelectTopicCallbacks(this))
    }

    override fun initViews() {
        val manager = GridLayoutManager(context, 2)
        mBinding.rvTopic.layoutManager = manager
        topicAdapter = TopicDataAdapter()
        mBinding.rvTopic.adapter = topicAdapter
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        // Pins the window to the bottom edge at full width and content height; the edited
        // attributes are then written back to the window.
        val layoutParams = dialog?.window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams
        layoutParams?.windowAnimations = R.style.DialogSlideBottomAnimation


    }
    /**
     * When reset is false, pageIndex becomes pageNumber + 1; for example, after pages 1 and 2 have
     * loaded, load-more requests page 3. The callbacks capture pageIndex, so each result is filed
     * under the page that was actually requested.
     */
    fun loadTopics(reset: Boolean) {
        var pageIndex = 1
        if (reset) {
            pageNumber = 1
        } else {
            pageIndex = pageNumber + 1
        }

        // The second argument of AnyListRequest, 20, is the fixed page size sent with every
        // request.
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().apiService.topicList(AnyListRequest(pageIndex, 20)),
            object : DataResponse() {
                // A failed request posts a null result for the requested page. The dialog stays
                // open: a later page keeps the topics shown, a first page shows the empty view
                // (with retry when offline).
                override fun onFailed(code: Int, message: String?) {

                    postTopicResult(this@PublishSelectTopicDialog, pageIndex, null)
                }

                // A response that isSuccessWithData rejects, or one with null data or a null list,
                // becomes a null result and is handled the same way as onFailed.
                override fun onSuccess(result: Any?) {
                    val response = result as HttpResponse<*>?
                    if (HttpRequestUtil.isSuccessWithData(response)) {
                        var dynamicTopicResponse: DynamicTopicResponse? = null
                        if (response != null) {
                            dynamicTopicResponse = response.data as DynamicTopicResponse?
                        }
                        var topicInfoList: List<DynamicTopicInfo>? = null
                        if (dynamicTopicResponse != null) {
                            topicInfoList = dynamicTopicResponse.list
                        }
                        postTopicResult(this@PublishSelectTopicDialog, pageIndex, topicInfoList)

                    } else {

                        postTopicResult(this@PublishSelectTopicDialog, pageIndex, null)
                    }
                }
            }
        )
    }

    // Results are keyed by page index: page 1 replaces the list, later pages are appended.
    fun postTopicResult(dialog: PublishSelectTopicDialog, pageIndex: Int, topicInfoList: List<DynamicTopicInfo>?) {
        // The map always has exactly one key, so the loop below runs once, for the page that was
        // just requested.
        val result = HashMap<Int, List<DynamicTopicInfo>?>()
        result[pageIndex] = topicInfoList
        dialog.topicLiveData = MutableLiveData()
        dialog.topicLiveData?.value = result
        val ld = dialog.topicLiveData

        if (ld != null) {
            ld.value?.let { topicList ->
                if (dialog.mBinding.refreshLayout.isRefreshing) {
                    dialog.mBinding.refreshLayout.finishRefresh()
                }
                if (dialog.mBinding.refreshLayout.isLoading) {
                    dialog.mBinding.refreshLayout.finishLoadMore()
                }
                if (topicList.isNotEmpty()) {
                    val keys = topicList.keys
                    for (key in keys) {
                        // First page: items replace the adapter contents and turn load-more back
                        // on.
                        if (key == 1) {
                            val data = topicList[1]
                            if (data != null && data.isNotEmpty()) {
                                dialog.mBinding.emptyView.visibility = View.GONE
                                dialog.mBinding.rvTopic.visibility = View.VISIBLE
                                dialog.topicAdapter?.setList(data)
                                dialog.mBinding.refreshLayout.setEnableLoadMore(true)

                            } else {
                                // An empty or failed first page shows the empty view. Its text
                                // depends on connectivity, and the retry view is shown only when
                                // offline.
                                if (NetworkUtil.isNetworkConnected()) {
                                    dialog.mBinding.ivEmpty.setImageResource(
                                        R.drawable.ic_empty_layout_date_error
                                    )
                                    dialog.mBinding.tvEmpty.text =
                                        ResourceUtil.getString(R.string.string_empty_not_data)
                                    dialog.mBinding.tvRetry.visibility = View.GONE
                                } else {
                                    dialog.mBinding.ivEmpty.setImageResource(
                                        R.drawable.ic_empty_layout_net_error
                                    )
                                    dialog.mBinding.tvEmpty.text =
                                        ResourceUtil.getString(R.string.string_empty_not_net)
                                    dialog.mBinding.tvRetry.visibility = View.VISIBLE
                                }
                                dialog.mBinding.rvTopic.visibility = View.GONE
                                dialog.mBinding.emptyView.visibility = View.VISIBLE
                                // Load-more is switched off so that an empty first page cannot
                                // lead to a request for page 2.
                                dialog.mBinding.refreshLayout.setEnableLoadMore(false)
                            }
                        } else {

                            // Later page: items are appended and pageNumber moves to this key. An
                            // empty or failed page turns load-more off, and only a page 1 with
                            // items turns it back on.
                            val data = topicList[key]

                            if (data != null && data.isNotEmpty()) {
                                dialog.pageNumber = key
                                dialog.topicAdapter?.addData(data)
                            } else {
                                dialog.mBinding.refreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }

                }
            }
        }
    }

    companion object{

        const val defaultTopicId = 0
    }
}
