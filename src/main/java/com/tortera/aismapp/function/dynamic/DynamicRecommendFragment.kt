/*
 * Shows a paged, staggered-grid feed of recommended moments with an optional banner header, and
 * keeps its cards in step with comment, like, remove and gift events from SimpleEventBus.
 * initViews builds the layout manager and adapter and registers the event listener.
 * initDataObserver gets the DynamicModel, asks for page 1 and the banner, and observes both
 * results. initEvents hooks up refresh, load-more and retry. loadRecommendPage sends a request,
 * and the recommendListData observer either replaces the list (page 1) or appends a later page.
 * Event handlers change matching entities in place and refresh their rows.
 */
package com.tortera.aismapp.function.dynamic

import android.os.BaseBundle
import android.view.View
import androidx.lifecycle.Observer
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.data.DataConstant
import com.tortera.aismapp.data.request.RecommendListRequest
import com.tortera.aismapp.data.response.DynamicDataResponse
import com.tortera.aismapp.databinding.FragmentRecommendListBinding
import com.tortera.aismapp.function.dynamic.adapter.DynamicRecommendAdapter
import com.tortera.aismapp.function.dynamic.model.DynamicModel
import com.tortera.aismapp.function.dynamic.model.DynamicModel.RecommendDynamicCallback
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.SystemBanner
import com.tortera.aismapp.view.dialog.GiftAnimationDialog
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider
import ly.omegle.android.app.view.MyStaggeredGridLayoutManager
import org.json.JSONObject

class DynamicRecommendFragment : BaseF<FragmentRecommendListBinding>(), SimpleEventBus.OnEventListener {
    
    companion object {
        /**
         * SendGiftCallback adds 1 to this value, so every gift event it sends carries a gift count
         * of 1.
         */
        const val DEFAULT_FLAG = 0
    }

    var dynamicModel: DynamicModel? = null
    var adapter: DynamicRecommendAdapter? = null
    var eventListener: SimpleEventBus.Listener? = null
    /**
     * Holds the last page that actually returned items. Refresh resets it to 1, and the list
     * observer moves it forward only when an appended page is non-empty.
     */
    var pageIndex: Int = 1
    /**
     * Set by SendGiftCallback when a gift is picked; onPause releases its player.
     */
    var giftDialog: GiftAnimationDialog? = null

    /**
     * Every handled event type expects its payload to be a JSONObject, and the cast throws if it
     * is not. An event of any other type is ignored.
     */
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        val adapter: DynamicRecommendAdapter? = this.adapter
        val eventType = data.eventType
        val payload = data.data

        if (eventType == "event_comment_dynamic") {
            val json = payload as JSONObject
            val momentId = json.optLong("key_dynamic_id")
            val commentNum = json.optLong("key_comment_num")

            // Every entity with the matching moment_id is updated, not just the first.
            // getItemPosition gives the index in the data list, while notifyItemChanged needs the
            // row position including headers. Example: with the banner header present (count 1),
            // an entity at data index 3 refreshes row 4.
            adapter?.data?.let {
                val dataModelList: List<DynamicDataResponse> = it
                for (entity in dataModelList) {
                    if (entity.moment_id == momentId) {
                        entity.comment_cnt = commentNum
                        val itemPosition = adapter.getItemPosition(entity)
                        if (itemPosition != -1) {
                            adapter.notifyItemChanged(itemPosition + adapter.headerLayoutCount)
                        }
                    }
                }
            }
        } else if (eventType == "event_like_oper_dynamic_status") {
            val json = payload as JSONObject
            val momentId = json.optLong("key_dynamic_id")
            val likeNum = json.optLong("key_like_num")
            val isLike = json.optBoolean("key_is_like")

            adapter?.data?.let {
                val dataModelList2: List<DynamicDataResponse> = it
                for (entity2 in dataModelList2) {
                    if (entity2.moment_id == momentId) {
                        entity2.like_cnt = likeNum
                        // The entity stores the like state as 1 or 0, not as a Boolean.
                        entity2.liked = if (isLike) 1 else 0
                        val itemPosition = adapter.getItemPosition(entity2)
                        if (itemPosition != -1) {
                            adapter.notifyItemChanged(itemPosition + adapter.headerLayoutCount)
                        }
                    }
                }
            }
        } else if (eventType == "event_remove_dynamic") {
            // index stays null when the adapter or its data is missing, and becomes -1 when no
            // entity matches. In both cases nothing is removed, and only the first match is ever
            // removed.
            var index: Int? = null
            val momentId = (payload as JSONObject).optLong("key_dynamic_id")
            val dataModelList3 = adapter?.data
            if (dataModelList3 != null) {
                val iterator = dataModelList3.iterator()
                index = -1

                for ((position, dataModel) in iterator.withIndex()) {
                    if (dataModel.moment_id == momentId) {
                        index = position
                        break
                    }

                }
            }

            if (index != null && index != -1) {
                adapter?.removeAt(index)
            }
        } else if (eventType == "event_gift_dynamic") {
            val json = payload as JSONObject
            val momentId = json.optLong("key_dynamic_id")
            val giftNum = json.optLong("key_gift_num")

            adapter?.data?.let {
                val dataModelList4: List<DynamicDataResponse> = it
                for (entity3 in dataModelList4) {
                    if (entity3.moment_id == momentId) {
                        // The received count replaces gift_cnt; it is not added to it.
                        entity3.gift_cnt = giftNum
                        val itemPosition = adapter.getItemPosition(entity3)
                        if (itemPosition != -1) {
                            adapter.notifyItemChanged(itemPosition + adapter.headerLayoutCount)
                        }

                    }
                }
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_recommend_list
    }

    override fun initDataObserver() {
        // The model must exist before loadRecommendPage runs, because that method skips the
        // request when dynamicModel is null.
        dynamicModel = ModelProvider.getModel(this, DynamicModel::class.java)
        loadRecommendPage(true)

        dynamicModel?.requestBanner("RECOMMEND_MOMENT")

        // Banner results decide the header. A non-empty list adds the banner view once and then
        // only updates its data. A null or empty list removes it, and any exception clears all
        // header views.
        dynamicModel?.bannerData
            ?.observe(this, Observer { data ->
                try {
                    if (data != null && data.isNotEmpty()) {
                        if (data.size > 0) {
                            if (adapter?.hasHeaderLayout() == true) {
                                // Any existing header is taken to be the banner, since it is the
                                // only view this class adds as a header.
                                bannerView.setData(this, data)
                            } else {
                                adapter?.addHeaderView(bannerView)
                                bannerView.setData(this, data)
                            }
                        }
                    } else {
                        adapter?.removeHeaderView(bannerView)
                    }
                } catch (e: Exception) {
                    adapter?.removeAllHeaderView()
                    e.printStackTrace()
                }
            })

        // The data maps page numbers to item lists. Each emission first stops whichever refresh or
        // load-more spinner is running, even when the data is empty.
        dynamicModel?.recommendListData?.observe(this, Observer { data ->
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }

            if (data != null && !data.isEmpty()) {
                for (index in data.keys) {
                    // Page 1 replaces the whole list. If it is empty, the empty state is shown
                    // instead: a network-error image with a retry button when offline, or a
                    // no-data image without retry otherwise.
                    if (index == 1) {
                        var hasMoreData = false
                        val pageDynamicList = data.get(index)
                        if (pageDynamicList != null && pageDynamicList.size > 0) {
                            mBinding.emptyLayout.setVisibility(View.GONE)
                            mBinding.recyclerView.setVisibility(View.VISIBLE)
                            adapter?.setList(pageDynamicList)
                            hasMoreData = true
                        } else {
                            if (!NetworkUtil.isNetworkConnected()) {
                                mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_net_error)
                                mBinding.emptyText.setText(ResourceUtil.getString(R.string.string_empty_not_net))
                                mBinding.retryView.setVisibility(View.VISIBLE)
                            } else {
                                mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_date_error)
                                mBinding.emptyText.setText(ResourceUtil.getString(R.string.string_empty_not_data))
                                mBinding.retryView.setVisibility(View.GONE)
                            }
                            mBinding.recyclerView.setVisibility(View.GONE)
                            mBinding.emptyLayout.setVisibility(View.VISIBLE)

                        }

                        // Load-more is enabled only when the first page had items.
                        mBinding.refreshLayout.setEnableLoadMore(hasMoreData)
                    } else {
                        // Later pages are appended. Example: with pageIndex 2, a load-more
                        // requests page 3. If page 3 has items, pageIndex becomes 3; if not, it
                        // stays 2 and load-more is turned off.
                        val pageDynamicList = data.get(index)
                        if (pageDynamicList != null && pageDynamicList.size > 0) {
                            pageIndex = index
                            adapter?.addData(pageDynamicList)
                        } else {
                            mBinding.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }

        })
    }

    override fun initEvents() {
        // Refresh and load-more each get their own DynamicRecommendListener instance, and both
        // point back to this fragment.
        mBinding.refreshLayout.setOnRefreshListener(DynamicRecommendListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(DynamicRecommendListener(this))
        mBinding.retryView.setOnClickListener(ViewClickDispatcher(this, 14))
        // This only attaches if initViews has already created the adapter; otherwise the call does
        // nothing.
        adapter?.setOnItemChildClickListener(DynamicRecommendListener(this))
    }

    override fun initViews() {
        eventListener = SimpleEventBus.Listener(this)
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view exists.
        SimpleEventBus.register(eventListener!!)

        val arguments: BaseBundle? = arguments
        if (arguments != null) {
            arguments.getInt("type")
        }
        // Without a context the adapter is never created, and every later adapter?. call in this
        // class does nothing.
        if (getContext() != null) {
            mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)
            val staggeredGridLayoutManager = MyStaggeredGridLayoutManager()
            mBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager)
            adapter = DynamicRecommendAdapter()
            mBinding.recyclerView.setAdapter(adapter)

        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        eventListener?.let { SimpleEventBus.unregister(it) }
    }

    override fun onPause() {
        super.onPause()
        giftDialog?.releasePlayer()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Lazy creation keeps one banner instance, so addHeaderView and removeHeaderView always act on
     * the same view.
     */
    private val bannerView: SystemBanner by lazy {
        SystemBanner(mContext)
    }

    // 请求推荐动态列表
    fun loadRecommendPage(isRefresh: Boolean) {
        // This local value shadows the field. A refresh resets the field and requests page 1. A
        // load-more requests field + 1 and leaves the field for the list observer to advance.
        val pageIndex = if (isRefresh) {
            this.pageIndex = 1
            1
        } else pageIndex + 1
        dynamicModel?.let {
            if (pageIndex == 1) {
                // Page 1 clears the model's recommendSortTime. Later pages send whatever value the
                // model holds at that moment.
                it.recommendSortTime = null
            }
            // Pages hold 20 items. Each filter field is sent as null when no secondaryFilter is
            // set.
            val request = RecommendListRequest(
                pageIndex,
                20,
                it.recommendSortTime,
                DataConstant.secondaryFilter?.opt_gender,
                DataConstant.secondaryFilter?.opt_user_type,
                DataConstant.secondaryFilter?.opt_bdsm,
                DataConstant.secondaryFilter?.opt_vip,
                DataConstant.secondaryFilter?.opt_certification,
            )
            val client = ApiEndpointClient.getInstance()
            // The requested page number goes to the callback along with the model, so the response
            // can be tied to its page.
            client.doJsonRequest(
                client.apiService.recommendDynamic(request),
                RecommendDynamicCallback(it, pageIndex)
            )
        }
    }
}
