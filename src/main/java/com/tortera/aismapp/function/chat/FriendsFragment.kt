/*
 * Shows a paged, pull-to-refresh friend list and keeps it in step with friend-status events from
 * SimpleEventBus. loadPage sends a FriendListRequest for a page number, and FriendModel.friendList
 * delivers results to one observer as a map whose keys it treats as page numbers: key 1 replaces
 * the list or shows an empty state, and any other key appends rows and advances page. The fragment
 * registers itself on the event bus in initViews and unregisters in onDestroyView. newInstance
 * stores the list type in the arguments, and initViews reads it back.
 */
package com.tortera.aismapp.function.chat

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.data.request.FriendListRequest
import com.tortera.aismapp.data.response.FriendUserResponse
import com.tortera.aismapp.databinding.FragmentFriendsBinding
import com.tortera.aismapp.function.chat.adapter.FriendsListAdapter
import com.tortera.aismapp.function.chat.model.FriendListCallback
import com.tortera.aismapp.function.chat.model.FriendModel
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

/**
 * @Description 聊天-好友
 *
 */
class FriendsFragment : BaseF<FragmentFriendsBinding>(), SimpleEventBus.OnEventListener {
    /**
     * Set in initDataObserver; while it is null, loadPage sends no request.
     */
    private var model: FriendModel? = null
    var adapter: FriendsListAdapter? = null
    /**
     * Sent as the third FriendListRequest argument, so it selects which list the server returns.
     */
    private var type = DEFAULT_TYPE
    /**
     * Last page number whose non-empty results were appended; a load-more asks for page + 1.
     */
    private var page = 1
    var friendUser: FriendUserResponse? = null
    /**
     * lateinit, so onDestroyView throws if it runs before initViews has assigned this listener.
     */
    private lateinit var listener: SimpleEventBus.Listener

    override fun getContentViewId(): Int {
        return R.layout.fragment_friends
    }

    override fun initDataObserver() {
        model = ModelProvider.getModel(this, FriendModel::class.java)
        //初始化加载
        mBinding.refreshLayout.autoRefresh()
        model?.friendList?.observe(this) {
            // Both spinners are stopped on every emission, even a null or empty map, so a failed
            // or empty load never leaves the layout spinning.
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }
            if (it == null || it.isEmpty()) {
                return@observe
            }
            // Key 1 is a fresh first page that replaces the adapter contents; any other key is a
            // later page that is appended.
            for (key in it.keys) {
                if (key == 1) {
                    val addList = it[key]
                    var isRefreshEnable: Boolean
                    if (addList != null && addList.isNotEmpty()) {
                        mBinding.layoutEmpty.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        adapter?.setList(addList as List<FriendUserResponse>)
                        isRefreshEnable = true
                    } else {
                        // For an empty first page, the no-network image and a retry button are
                        // shown when offline; otherwise the no-data image is shown and retry is
                        // hidden.
                        if (!NetworkUtil.isNetworkConnected()) {
                            mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                            mBinding.tvEmpty.text = ResourceUtil.getString(R.string.string_empty_not_net)
                            mBinding.tvRetry.visibility = View.VISIBLE
                        } else {
                            mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                            mBinding.tvEmpty.text = ResourceUtil.getString(R.string.string_empty_not_data)
                            mBinding.tvRetry.visibility = View.GONE
                        }
                        mBinding.layoutEmpty.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        isRefreshEnable = false
                    }
                    // Load-more is enabled only when the first page had rows, so an empty list
                    // cannot page forward.
                    mBinding.refreshLayout.setEnableLoadMore(isRefreshEnable)
                } else {
                    val addList = it[key]
                    if (addList != null && addList.isNotEmpty()) {
                        // Example: page is 3, loadPage(false) requests 4, and a non-empty map
                        // entry under key 4 sets page to 4; an empty entry leaves page at 3 and
                        // turns load-more off.
                        page = key
                        adapter?.addData(addList as List<FriendUserResponse>)
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }
            }
        }
    }

    override fun initEvents() {
        mBinding.refreshLayout.setOnRefreshListener(FriendsFragmentListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(FriendsFragmentListener(this))
        // adapter is null until initViews creates it, so this listener is attached only if
        // initViews has already run.
        adapter?.setOnItemChildClickListener(FriendsFragmentListener(this))
        mBinding.tvRetry.setOnClickListener(ViewClickDispatcher(this, 3))
    }

    override fun initViews() {
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)
        // A missing bundle falls back to DEFAULT_TYPE, and getInt also yields 0 for a missing key.
        type = arguments?.getInt("type") ?: DEFAULT_TYPE
        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)
        context?.let {
            val layoutManager = LinearLayoutManager(it)
            mBinding.recyclerView.layoutManager = layoutManager
            adapter = FriendsListAdapter()
            mBinding.recyclerView.adapter = adapter
        }
    }

    /**
     * 加载列表
     */
    fun loadPage(isRefresh: Boolean) {
        // the current page only advances once a non-empty page has arrived
        val requestPage = if (isRefresh) {
            // A refresh resets page at once, before any response, so a later load-more builds on
            // page 1.
            page = 1
            1
        } else {
            page + 1
        }
        model?.let {
            val client = ApiEndpointClient.getInstance()
            val callback = FriendListCallback(it, requestPage)
            // Asks for 20 rows per page.
            val request = FriendListRequest(requestPage, 20, type)
            client.doJsonRequest(client.api.friendList(request), callback)
        }
    }

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        val type = data.eventType
        val obj = data.data
        if (type == "event_black_user_status") {
            // 监听拉黑状态
            obj as JSONObject
        } else if (type == "event_friend_user_status") {
            // 监听好友状态
            obj as JSONObject
            val uid = obj.optLong("key_uid")
            val isFriend = obj.optBoolean("key_is_friend")
            // The index is null when the adapter or its data is null and -1 when no row has this
            // uid; both cases reload the whole list instead of patching one row.
            adapter?.data?.indexOfFirst { it.uid == uid }.let {
                if (it != null && it != -1) {
                    val item = adapter?.getItem(it)
                    item?.isFriend = !isFriend
                    // Only the changed row is rebound, not the whole list.
                    adapter?.notifyItemChanged(it)
                } else {
                    loadPage(true)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initViews so the bus holds no listener for a destroyed
        // view.
        SimpleEventBus.unregister(listener)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private const val DEFAULT_TYPE = 0

        /**
         * A null type is stored as DEFAULT_TYPE, so initViews always finds the key.
         */
        fun newInstance(type: Int?): FriendsFragment {
            val fragment = FriendsFragment()
            val bundle = Bundle()
            bundle.putInt("type", type ?: DEFAULT_TYPE)
            fragment.arguments = bundle
            return fragment
        }
    }
}
