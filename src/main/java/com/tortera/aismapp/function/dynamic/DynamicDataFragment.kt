/*
 * Shows a paged list of moments in a RecyclerView, optionally narrowed to one topic, with a banner
 * header and an empty state. requestList sends a page request through ApiEndpointClient with a
 * CircleListCallback bound to the DynamicModel, and the circleListData observer reads the results
 * as a map keyed by page, replacing the list for page 1 and appending for later pages. Events from
 * SimpleEventBus patch comment, like and gift counts or remove items in place. The bus listener is
 * registered in initViews and unregistered in onDestroyView.
 */
package com.tortera.aismapp.function.dynamic

import android.view.View
import androidx.constraintlayout.core.state.ListenerDispatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.data.DataConstant
import com.tortera.aismapp.data.request.HomeListRequest
import com.tortera.aismapp.data.response.DynamicDataResponse
import com.tortera.aismapp.databinding.FragmentListBinding
import com.tortera.aismapp.function.dynamic.adapter.DynamicAdapter
import com.tortera.aismapp.function.dynamic.model.DynamicModel.CircleListCallback
import com.tortera.aismapp.function.dynamic.model.DynamicModel
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.SystemBanner
import com.tortera.aismapp.view.dialog.GiftAnimationDialog
import com.tortera.aismapp.view.popupwindow.UserMorePopWindow
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

class DynamicDataFragment : BaseF<FragmentListBinding>(), SimpleEventBus.OnEventListener {
    var model: DynamicModel? = null
    /**
     * Topic read from the "id" argument in initViews; 0 when absent, in which case the request
     * carries no topic.
     */
    private var topicId: Long = 0
    /**
     * Highest page whose items are shown; only the observer advances it, so a page that comes back
     * empty or not at all leaves it unchanged and the next load-more asks for that page again.
     */
    private var pageIndex = 1
    var adapter: DynamicAdapter? = null
    private var eventListener: SimpleEventBus.Listener? = null
    var morePopWindow: UserMorePopWindow? = null
    var currentDynamic: DynamicDataResponse? = null
    /**
     * Set by SendGiftClickListener when a gift animation is shown, so onPause can release its
     * player.
     */
    var giftDialog: GiftAnimationDialog? = null

    override fun getContentViewId(): Int {
        return R.layout.fragment_list
    }

    override fun initDataObserver() {
        model = ModelProvider.getModel(this, DynamicModel::class.java)
        // Starts the first load with isRefresh true, which also resets pageIndex to 1.
        requestList(true)
        model?.requestBanner("LAST_MOMENT")
        model?.bannerData?.observe(this) {
            try {
                if (!it.isNullOrEmpty() && it.size > 0) {
                    // The one lazily created bannerView is reused, so it is added as a header only
                    // once and later emissions just refresh its data.
                    if (adapter?.hasHeaderLayout() == true) {
                        bannerView.setData(this, it)
                    } else {
                        adapter?.addHeaderView(bannerView)
                        bannerView.setData(this, it)
                    }
                } else {
                    adapter?.removeHeaderView(bannerView)
                }
            } catch (e: Exception) {
                // Any exception while binding the banner clears every header from the adapter, not
                // just the banner.
                adapter?.removeAllHeaderView()
                e.printStackTrace()
            }
        }
        model?.circleListData?.observe(this) {
            // Both the refresh and load-more indicators are stopped on every emission, even an
            // empty one, so a response always ends the running spinner.
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }
            if (it != null && it.isNotEmpty()) {
                // Keys are page numbers; page 1 replaces the list, later pages are appended
                it.keys.forEach { key ->
                    val success: Boolean
                    val data = it[key]
                    // Page 1 chooses between the list and the empty layout and enables load-more
                    // only when it had items; return@forEach then moves on to the next key,
                    // skipping the append branch.
                    if (key == 1) {
                        if (data != null && data.size > 0) {
                            mBinding.emptyLayout.visibility = View.GONE
                            mBinding.rvList.visibility = View.VISIBLE
                            adapter?.setList(data)
                            success = true
                        } else {
                            // With no items, offline shows a network error with the retry button,
                            // while online shows a no-data hint without it.
                            if (!NetworkUtil.isNetworkConnected()) {
                                mBinding.emptyImg.setImageResource(R.drawable.ic_empty_layout_net_error)
                                mBinding.tvEmptyHint.text =
                                    ResourceUtil.getString(R.string.string_empty_not_net)
                                mBinding.emptyBt.visibility = View.VISIBLE
                            } else {
                                mBinding.emptyImg.setImageResource(R.drawable.ic_empty_layout_date_error)
                                mBinding.tvEmptyHint.text =
                                    ResourceUtil.getString(R.string.string_empty_not_data)
                                mBinding.emptyBt.visibility = View.GONE
                            }
                            mBinding.rvList.visibility = View.GONE
                            mBinding.emptyLayout.visibility = View.VISIBLE
                            success = false
                        }
                        mBinding.refreshLayout.setEnableLoadMore(success)
                        return@forEach
                    }
                    // Later pages, e.g. key 3 with 20 items after pageIndex 2: pageIndex becomes 3
                    // and the items are appended; an empty page 3 instead disables load-more and
                    // leaves pageIndex at 2.
                    if (data != null && data.size > 0) {
                        pageIndex = key
                        adapter?.addData(data)
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }
            }
        }
    }

    override fun initEvents() {
        mBinding.refreshLayout.setOnRefreshListener(DynamicDataListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(DynamicDataListener(this))
        mBinding.emptyBt.setOnClickListener(ViewClickDispatcher(this, 9))
        // adapter and morePopWindow are created in initViews; if this runs before them, these ?.
        // calls attach nothing.
        adapter?.setOnItemChildClickListener(DynamicDataListener(this))
        morePopWindow?.itemClickListener = ListenerDispatcher(this, 3)
    }

    override fun initViews() {
        // Lets onEvent receive count updates and removals; paired with the unregister in
        // onDestroyView.
        eventListener = SimpleEventBus.Listener(this)
        eventListener?.let {
            SimpleEventBus.listeners.add(
                it
            )
        }
        topicId = arguments?.getLong("id") ?: 0
        morePopWindow = UserMorePopWindow(requireContext())
        // The layout manager and adapter are set only when a context is attached; otherwise
        // adapter stays null and every later adapter?. call is skipped.
        context?.let {
            mBinding.mhRefresh.setColorSchemeResources(R.color.color_8000FF)
            val layoutManager = LinearLayoutManager(it)
            mBinding.rvList.layoutManager = layoutManager
            adapter = DynamicAdapter()
            mBinding.rvList.adapter = adapter
        }
    }

    fun requestList(isRefresh: Boolean) {
        // Refresh resets to page 1; load-more asks for pageIndex + 1 without changing pageIndex.
        val page: Int = if (isRefresh) {
            pageIndex = 1
            1
        } else {
            pageIndex + 1
        }
        model?.let {
            val topicId = topicId
            // Page 1 clears the model's sort time, so a fresh list does not reuse the value left
            // by earlier pages.
            if (page == 1) {
                it.circleListSortTime = null
            }
            // A topic id of 0 means no topic filter
            val request = HomeListRequest(
                page,
                20,
                DataConstant.secondaryFilter?.opt_gender,
                DataConstant.secondaryFilter?.opt_user_type,
                DataConstant.secondaryFilter?.opt_bdsm,
                DataConstant.secondaryFilter?.opt_vip,
                DataConstant.secondaryFilter?.opt_certification,
                it.circleListSortTime,
                if (topicId != 0L) topicId else null
            )
            // CircleListCallback is given the page number, matching the page keys the
            // circleListData observer branches on.
            ApiEndpointClient.getInstance().circleList(
                topicId,
                request,
                CircleListCallback(it, page)
            )
        }
    }

    /**
     * Each branch matches moment_id against key_dynamic_id; optLong gives 0 for a missing key, and
     * data must be a JSONObject or the cast throws.
     */
    override fun onEvent(dispatcher: Any, eventData: SimpleEventBus.EventData) {
        val eventType = eventData.eventType
        val data = eventData.data
        if (eventType.equals("event_comment_dynamic")) {
            data as JSONObject
            val dynamicId: Long = data.optLong("key_dynamic_id")
            val num: Long = data.optLong("key_comment_num")
            // Changes the counter on the item object itself, then redraws only that item's row.
            this.adapter?.data?.forEach {
                if (it.moment_id != null && dynamicId == it.moment_id) {
                    it.comment_cnt = num
                    val position: Int? = adapter?.getItemPosition(it)
                    if (position != null && position != -1) {
                        adapter?.notifyItemChanged(position)
                    }
                }
            }
        } else if (eventType.equals("event_like_oper_dynamic_status")) {
            data as JSONObject
            val dynamicId: Long = data.optLong("key_dynamic_id")
            val num: Long = data.optLong("key_like_num")
            val isLike: Boolean = data.optBoolean("key_is_like")
            this.adapter?.data?.forEach {
                if (it.moment_id != null && dynamicId == it.moment_id) {
                    it.like_cnt = num
                    it.liked = if (isLike) {
                        1
                    } else {
                        0
                    }
                    val position: Int? = adapter?.getItemPosition(it)
                    if (position != null && position != -1) {
                        adapter?.notifyItemChanged(position)
                    }
                }
            }
        } else if (eventType.equals("event_remove_dynamic")) {
            val dynamicId: Long = (data as JSONObject).optLong("key_dynamic_id")
            // Only the first matching item is removed; -1 means it is not in the list and nothing
            // changes.
            val position: Int? =
                adapter?.data?.indexOfFirst { dynamicId == it.moment_id && it.moment_id != null }
            if (position != null && position != -1) {
                adapter?.removeAt(position)
            }
        } else if (eventType.equals("event_gift_dynamic")) {
            data as JSONObject
            val dynamicId: Long = data.optLong("key_dynamic_id")
            val giftNum: Long = data.optLong("key_gift_num")
            this.adapter?.data?.forEach {
                if (it.moment_id != null && dynamicId == it.moment_id) {
                    it.gift_cnt = giftNum
                    val position: Int? = adapter?.getItemPosition(it)
                    if (position != null && position != -1) {
                        adapter?.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * Created on first access and kept for this fragment instance, so header add and remove calls
     * always refer to the same view.
     */
    private val bannerView: SystemBanner by lazy {
        SystemBanner(mContext)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        eventListener?.let {
            // Undoes the registration from initViews so the bus stops delivering events to a
            // fragment without a view.
            SimpleEventBus.unregister(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Frees the gift animation's player whenever the fragment is paused.
        giftDialog?.releasePlayer()
    }

    override fun onResume() {
        super.onResume()
    }

}
