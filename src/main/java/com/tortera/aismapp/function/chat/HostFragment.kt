/*
 * Shows a paged, pull-to-refresh list of hosts that can be narrowed by a filter popup, and reacts
 * to friend and guess events from SimpleEventBus. loadPage sends a HostListRequest carrying
 * filterType, and ChatModel.hostList delivers the results to an observer as a map keyed by page
 * number: key 1 replaces the list or shows an empty state, and other keys append rows and move
 * page forward. A second observer on ChatModel.messages triggers a full reload. The bus listener
 * lives from initViews to onDestroyView, and the popup is built in initViews before initEvents
 * wires its item listener.
 */
package com.tortera.aismapp.function.chat

import android.view.View
import androidx.constraintlayout.core.state.ListenerDispatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.data.request.HostListRequest
import com.tortera.aismapp.data.response.HostResponse
import com.tortera.aismapp.databinding.FragmentHostMsgBinding
import com.tortera.aismapp.function.chat.adapter.HostListAdapter
import com.tortera.aismapp.function.chat.model.ChatModel
import com.tortera.aismapp.function.chat.model.HostListCallback
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.popupwindow.HostFilterPopWindow
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

/**
 * @Description 聊天-房主
 */
class HostFragment : BaseF<FragmentHostMsgBinding>(), SimpleEventBus.OnEventListener {
    /**
     * Assigned in initDataObserver; loadPage does nothing while it is null.
     */
    private var model: ChatModel? = null
    var adapter: HostListAdapter? = null
    /**
     * Highest page number appended so far; load-more requests page + 1.
     */
    private var page = 1

    /**
     * Public and read on every loadPage, so a changed value takes effect on the next request.
     */
    var filterType = DEFAULT_TYPE
    var hostResponse: HostResponse? = null

    override fun getContentViewId(): Int {
        return R.layout.fragment_host_msg
    }

    override fun initDataObserver() {
        model = ModelProvider.getModel(this, ChatModel::class.java)
        //初始化加载
        mBinding.refreshLayout.autoRefresh()
        // Bound to viewLifecycleOwner, so the observer is removed with the view and not kept
        // across view recreation.
        model?.hostList?.observe(viewLifecycleOwner) {
            // Spinners are stopped before the empty check, so even a null or empty result ends the
            // refresh or load-more animation.
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }
            if (it == null || it.isEmpty()) {
                return@observe
            }
            // Each key is treated as a page number: 1 means a full replacement, and any other
            // number is appended after the current rows.
            for (key in it.keys) {
                if (key == 1) {
                    val addList = it[key]
                    var isRefreshEnable: Boolean
                    if (addList != null && addList.isNotEmpty()) {
                        mBinding.layoutEmpty.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        adapter?.setList(addList)
                        isRefreshEnable = true
                    } else {
                        // When offline, the empty state shows the network-error image and makes
                        // tvNetErrorPage visible as a retry control; online, it shows the no-data
                        // image and hides it.
                        if (!NetworkUtil.isNetworkConnected()) {
                            mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                            mBinding.tvEmpty.text = ResourceUtil.getString(R.string.string_empty_not_net)
                            mBinding.tvNetErrorPage.visibility = View.VISIBLE
                        } else {
                            mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                            mBinding.tvEmpty.text = ResourceUtil.getString(R.string.string_empty_not_data)
                            mBinding.tvNetErrorPage.visibility = View.GONE
                        }
                        mBinding.layoutEmpty.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        isRefreshEnable = false
                    }
                    // An empty first page also disables load-more, because there is nothing to
                    // continue from.
                    mBinding.refreshLayout.setEnableLoadMore(isRefreshEnable)
                } else {
                    val addList = it[key]
                    if (addList != null && addList.isNotEmpty()) {
                        // Example: with page 2, a non-empty entry under key 3 sets page to 3; an
                        // empty entry keeps page at 2 and stops further load-more.
                        page = key
                        adapter?.addData(addList)
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }
            }
        }

        // This attaches only if messages already holds a value at this point. The observer is
        // bound to the view's lifecycle, so every emission while the view exists triggers a
        // refresh from page 1.
        model?.messages?.observe(viewLifecycleOwner) {
            // 房主刷新页面，重新加载
            loadPage(true)
        }

    }

    override fun initEvents() {
        mBinding.refreshLayout.setOnRefreshListener(HostFragmentListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(HostFragmentListener(this))
        // adapter and filterPopWindow are created in initViews; if this runs earlier, the safe
        // calls skip them and no listener is attached.
        adapter?.setOnItemChildClickListener(HostFragmentListener(this))
        mBinding.tvFilter.setOnClickListener(HostFragmentClickListener(this, 0))
        filterPopWindow?.itemClickListener = ListenerDispatcher(this, 1)
        mBinding.tvNetErrorPage.setOnClickListener(HostFragmentClickListener(this, 1))
    }

    override fun initViews() {
        // Registered here and removed in onDestroyView, so events reach this fragment only while
        // its view exists.
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)
        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)
        context?.let {
            val layoutManager = LinearLayoutManager(it)
            mBinding.recyclerView.layoutManager = layoutManager
            adapter = HostListAdapter()
            mBinding.recyclerView.adapter = adapter
        }

        context?.let {
            // The popup needs a context, so it stays null when the fragment is not attached.
            filterPopWindow = HostFilterPopWindow(it)
        }
    }

    /**
     * lateinit: onDestroyView reads it, so initViews must have run first.
     */
    private lateinit var listener: SimpleEventBus.Listener
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SimpleEventBus.unregister(listener)
    }

    /**
     * 加载列表
     */
    fun loadPage(isRefresh: Boolean) {
        // the current page only advances once a non-empty page has arrived
        val requestPage = if (isRefresh) {
            // Refresh sets page back to 1 before the request goes out, discarding the paging
            // position.
            page = 1
            1
        } else {
            page + 1
        }
        model?.let {
            val client = ApiEndpointClient.getInstance()
            val callback = HostListCallback(it, requestPage)
            // Page size is fixed at 20, and filterType goes in as the third argument.
            val request = HostListRequest(requestPage, 20, filterType)
            client.doJsonRequest(client.api.hostList(request), callback)
        }
    }

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        val type = data.eventType
        val obj = data.data
        if (type == "event_friend_user_status") {
            // 监听好友状态
            obj as JSONObject
            val uid = obj.optLong("key_uid")
            val isFriend = obj.optBoolean("key_is_friend")
            // Only an unfriend event removes the row with that uid; an unknown uid, a null adapter
            // or a friend-added event leaves the list unchanged.
            if (!isFriend) {
                adapter?.data?.indexOfFirst { it.uid == uid }.let {
                    if (it != null && it != -1) {
                        adapter?.removeAt(it)
                    }
                }
            }
        } else if (type == "event_guess_status") {
            // 监听猜对状态
            obj as JSONObject
            val isCorrect = obj.optBoolean("key_is_correct")
            // Only a wrong guess reloads from page 1; a correct guess leaves the list as it is.
            if (!isCorrect) {
                loadPage(true)
            }
        }
    }

    companion object {
        private const val DEFAULT_TYPE = 0
    }

    /**
     * Built in initViews when a context is available and read by initEvents.
     */
    var filterPopWindow: HostFilterPopWindow? = null
}
