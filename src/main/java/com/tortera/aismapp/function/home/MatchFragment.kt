/*
 * Shows a paged, pull-to-refresh list of explore users and drops entries when event-bus messages
 * concern the selected user. initViews registers the fragment on SimpleEventBus and builds the
 * adapter and popup. initDataObserver gets MatchModel, starts a refresh and renders each map
 * emitted by listLiveData, whose key is treated as a page index. loadExploreList sends the request
 * and hands the model and page index to MatchExploreListCallback, which feeds that LiveData. Page
 * 1 replaces the list or shows the empty view, while higher pages append and advance pageIndex.
 */
package com.tortera.aismapp.function.home

import android.view.View
import androidx.constraintlayout.core.state.ListenerDispatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.data.request.ExploreListRequest
import com.tortera.aismapp.data.response.ExploreUserResponse
import com.tortera.aismapp.databinding.FragmentMatchBinding
import com.tortera.aismapp.function.home.adapter.ExploreAdapter
import com.tortera.aismapp.function.home.model.MatchExploreListCallback
import com.tortera.aismapp.function.home.model.MatchModel
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.tortera.aismapp.view.popupwindow.ExploreMorePopWindow
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

/**
 * Description：配对
 */
class MatchFragment : BaseF<FragmentMatchBinding>(), SimpleEventBus.OnEventListener {

    /**
     * Stays null until initDataObserver, so loadExploreList does nothing before then.
     */
    private var matchModel: MatchModel? = null

    /**
     * Taken from the "type" argument and sent as the request type.
     */
    private var listType = 1 //列表类型
    var exploreAdapter: ExploreAdapter? = null
    /**
     * Last page that was actually appended; reset to 1 on refresh and advanced only by the
     * observer when a non-empty page arrives.
     */
    private var pageIndex = 1
    var morePopWindow: ExploreMorePopWindow? = null
    /**
     * Bus events act only when their uid matches this user; with no user selected they are
     * ignored.
     */
    var selectedUser: ExploreUserResponse? = null
    /**
     * lateinit, so initViews must run before onDestroyView unregisters it.
     */
    private lateinit var listener: SimpleEventBus.Listener

    override fun getContentViewId(): Int = R.layout.fragment_match

    override fun initViews() {
        listener = SimpleEventBus.Listener(this)
        // Added once per view creation and removed in onDestroyView.
        SimpleEventBus.listeners.add(listener)

        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when
        // arguments is null.
        listType = arguments?.getInt("type") ?: 1

        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)
        // Without a context the adapter stays null and every later safe call on it does nothing.
        context?.let {
            val layoutManager = LinearLayoutManager(it)
            mBinding.rvList.layoutManager = layoutManager
            exploreAdapter = ExploreAdapter()
            mBinding.rvList.adapter = exploreAdapter
        }

        context?.let {
            morePopWindow = ExploreMorePopWindow(it)
        }
    }

    override fun initDataObserver() {
        matchModel = ModelProvider.getModel(this, MatchModel::class.java)
        mBinding.etl.autoRefresh()
        matchModel?.let {
            it.listLiveData?.observe(this) { map ->
                if (mBinding.etl.isRefreshing) {
                    mBinding.etl.finishRefresh()
                }
                if (mBinding.etl.isLoading) {
                    mBinding.etl.finishLoadMore()
                }

                if (!map.isNullOrEmpty()) {
                    map.keys.forEach { key ->
                        var haveData = false
                        // Example: refresh gives {1: list} and replaces the data; from pageIndex 3
                        // a load requests 4, so {4: list} appends and sets pageIndex to 4.
                        if (key == 1) {
                            val list = map[1]
                            if (list != null && list.size > 0) {
                                mBinding.emptyView.visibility = View.GONE
                                mBinding.rvList.visibility = View.VISIBLE
                                exploreAdapter?.setList(list)
                                haveData = true
                            } else {
                                // On an empty first page the message depends on connectivity; the
                                // retry button shows only when offline.
                                if (!NetworkUtil.isNetworkAvailable()) {
                                    mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                                    mBinding.tvEmpty.text =
                                        ResourceUtil.getString(R.string.string_empty_not_net)
                                    mBinding.btnOperate.visibility = View.VISIBLE
                                } else {
                                    mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                                    mBinding.tvEmpty.text =
                                        ResourceUtil.getString(R.string.string_empty_not_data)
                                    mBinding.btnOperate.visibility = View.GONE
                                }
                                mBinding.emptyView.visibility = View.VISIBLE
                                mBinding.rvList.visibility = View.GONE
                            }
                            mBinding.etl.finishLoadMore(haveData)
                        } else {
                            val list = map[key]
                            if (list != null && list.size > 0) {
                                pageIndex = key
                                exploreAdapter?.addData(list)
                            } else {
                                // An empty later page leaves pageIndex unchanged, so the next load
                                // asks for the same page again.
                                mBinding.etl.finishLoadMore(false)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initEvents() {
        // A separate MatchListListener instance serves load-more, refresh and item-child clicks.
        mBinding.etl.setOnLoadMoreListener(MatchListListener(this))
        mBinding.etl.setOnRefreshListener(MatchListListener(this))
        exploreAdapter?.setOnItemChildClickListener(MatchListListener(this))
        // Popup item clicks and the retry button are routed back to this fragment through
        // dispatchers.
        morePopWindow?.itemClickListener = ListenerDispatcher(this, 8)
        mBinding.btnOperate.setOnClickListener(
            ViewClickDispatcher(
                this,
                19
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SimpleEventBus.unregister(listener)
    }

    /**
     * 加载列表数据
     */
    fun loadExploreList(refresh: Boolean) {
        // Loading more requests pageIndex + 1 without changing pageIndex; only the observer
        // advances it.
        val startIndex = if (refresh) {
            pageIndex = 1
            1
        } else {
            pageIndex + 1
        }
        matchModel?.let {
            val type = listType
            val index = startIndex
            // A first-page request drops the model's matchSortTime; later pages send the stored
            // value.
            if (index == 1) {
                it.matchSortTime = null
            }
            // Requests pages of 20 items.
            val request = ExploreListRequest(index, 20, type, it.matchSortTime)
            val client = ApiEndpointClient.getInstance()
            client.doJsonRequest(
                client.apiService.exploreList(request),
                MatchExploreListCallback(it, index)
            )
        }
    }

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        when (data.eventType) {
            "event_guess_status" -> {
                // The payload is cast directly, so any non-JSONObject data throws.
                val jsonObject = data.data as JSONObject
                val uid = jsonObject.optLong("key_uid")
                val isCorrect = jsonObject.optBoolean("key_is_correct")
                selectedUser?.let {
                    // Removal needs a matching uid, but the empty-list reload and the delayed
                    // runnable run for any selected user.
                    if (it.uid == uid) {
                        exploreAdapter?.remove(it)
                    }
                    if (exploreAdapter?.itemCount == 0) {
                        // Removing the last item triggers a fresh first-page load.
                        loadExploreList(true)
                    }
                    // Hands the correctness flag and uid to WrongAnswerRunnable 500 ms later.
                    ThreadUtils.postDelayed(WrongAnswerRunnable(this, isCorrect, uid), 500L)
                }
            }

            "event_black_user_status" -> {
                val jsonObject = data.data as JSONObject
                val uid = jsonObject.optLong("key_uid")
                val isBlack = jsonObject.optBoolean("key_is_pull_black")
                selectedUser?.let {
                    // Only a matching user that was blacklisted is removed; unblock events change
                    // nothing.
                    if (it.uid == uid && isBlack) {
                        exploreAdapter?.remove(it)
                    }
                }
            }
        }
    }

}
