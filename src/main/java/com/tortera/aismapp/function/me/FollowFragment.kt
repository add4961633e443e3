/*
 * Shows a paged list of followed users with pull-to-refresh and load-more, using a FriendModel and
 * a FollowListAdapter. Refresh and load-more gestures go through the nested listener into
 * loadFollowList, which asks the model for a page number. The model's followListLiveData then
 * delivers a map keyed by page, and the observer either swaps that page in as the first page or
 * appends it. Event-bus messages about blocking or following a user change the list in place,
 * using currentUser, which is recorded when a row's connect button is tapped.
 */
package com.tortera.aismapp.function.me

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.FollowUserResponse
import com.tortera.aismapp.databinding.FragmentFriendsBinding
import com.tortera.aismapp.function.chat.model.FriendModel
import com.tortera.aismapp.function.me.adapter.FollowListAdapter
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

class FollowFragment : BaseF<FragmentFriendsBinding>(), SimpleEventBus.OnEventListener {

    /**
     * Registered with SimpleEventBus in initViews and unregistered in onDestroyView, so the
     * fragment hears events only while its view exists.
     */
    private lateinit var listener: SimpleEventBus.Listener
    private var friendModel: FriendModel? = null
    private var adapter: FollowListAdapter? = null
    val followAdapter get() = adapter
    /**
     * Highest page number that has returned rows; it starts at 1 (defaultPage + 1), the first
     * page.
     */
    private var page = defaultPage + 1
    /**
     * Row whose tv_connect was last tapped; the black-user event can remove only this row.
     */
    var currentUser: FollowUserResponse? = null

    override fun getContentViewId(): Int {
        return R.layout.fragment_friends
    }

    override fun initViews() {
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)
        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)
        // The adapter is created only when a context is attached, so later code reaches it through
        // safe calls.
        context?.let {
            mBinding.recyclerView.layoutManager = LinearLayoutManager(it)
            adapter = FollowListAdapter()
            mBinding.recyclerView.adapter = adapter
        }
    }

    override fun initDataObserver() {
        friendModel = ModelProvider.getModel(
            this, FriendModel::class.java
        )
        // The page-1 request itself is sent by onRefresh, which calls loadFollowList(true);
        // friendModel must already be set, since loadFollowList does nothing while it is null.
        mBinding.refreshLayout.autoRefresh()
        friendModel?.followListLiveData?.observe(this) { data ->
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }

            if (!data.isNullOrEmpty()) {
                val set = data.keys
                for (index in set) {
                    // Key 1 is the first page: it replaces the whole list and decides whether
                    // load-more is allowed.
                    if (index == 1) {
                        val list = data[index]
                        mBinding.refreshLayout.setEnableLoadMore(if (list != null && list.size > 0) {
                            mBinding.layoutEmpty.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            for (item in list) {
                                // Every row here is a followed user, so following is forced to 1
                                // before the list is shown.
                                item.following = 1
                            }
                            adapter?.setList(list)
                            true
                        } else {
                            // An empty first page shows the no-data image without retry when
                            // online, and the no-network image with the retry button when offline.
                            if (NetworkUtil.isNetworkConnected()) {
                                mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                                mBinding.tvEmpty.text = ResourceUtil.getString(R.string.string_empty_not_data)
                                mBinding.tvRetry.visibility = View.GONE
                            } else {
                                mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                                mBinding.tvEmpty.text = ResourceUtil.getString(R.string.string_empty_not_net)
                                mBinding.tvRetry.visibility = View.VISIBLE
                            }
                            mBinding.layoutEmpty.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            false
                        })
                    } else {
                        // Any other key is a later page: its rows are appended and page moves to
                        // that key. For example, with page at 1, load-more asks for 2 and a
                        // non-empty reply sets page to 2; an empty reply for 3 then turns
                        // load-more off and leaves page at 2.
                        val list = data[index]
                        if (list != null && list.size > 0) {
                            page = index
                            for (item in list) {
                                item.following = 1
                            }
                            adapter?.addData(list)
                        } else {
                            mBinding.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }
    }

    override fun initEvents() {
        mBinding.refreshLayout.setOnRefreshListener(FollowFragmentListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(FollowFragmentListener(this))
        // The row listener of this package (profile, chat, follow); the nested one below only knows tv_connect.
        adapter?.setOnItemChildClickListener(com.tortera.aismapp.function.me.FollowFragmentListener(this))
        // Retry reloads from page 1 and hides itself until an empty offline result shows it again.
        mBinding.tvRetry.setOnClickListener {
            loadFollowList(true)
            mBinding.tvRetry.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SimpleEventBus.unRegister(listener)
    }

    override fun onEvent(
        dispatcher: Any,
        eventData: SimpleEventBus.EventData
    ) {
        when (eventData?.eventType) {
            "event_black_user_status" -> {
                // Removes a row only when the event names currentUser's uid and reports the user
                // as blocked.
                val json = eventData?.data as JSONObject
                val uid = json.optLong("key_uid")
                val isBlack = json.optBoolean("key_is_pull_black")
                val cUser: FollowUserResponse? = this.currentUser
                if (cUser != null && cUser.uid == uid && isBlack) {
                    adapter?.remove(cUser)
                }
            }

            "event_follow_user_status" -> {
                val json = eventData?.data as JSONObject
                val uid = json.optLong("key_uid")
                val isFollow = json.optBoolean("key_is_follow")
                // A matching row gets the new following state and is redrawn. If the user is not
                // in the list, for example after being followed on another screen, the list is
                // reloaded from page 1.
                val index = adapter?.data?.indexOfFirst {
                    it.uid == uid
                }
                if (index != -1 && index != null) {
                    val user = adapter?.getItem(index)
                    if (isFollow) {
                        user?.following = 1
                    } else {
                        user?.following = 0
                    }
                    adapter?.notifyItemChanged(index)
                } else {
                    loadFollowList(true)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * load or refresh data
     *
     * @param loadData true mean refresh data, false mean load data
     */
    fun loadFollowList(loadData: Boolean) {
        // A refresh resets page to 1 and asks for page 1; load-more asks for the page after page,
        // e.g. 3 when page is 2.
        var requestPage = defaultPage + 1
        if (loadData) {
            page = defaultPage + 1
        } else {
            // the current page only advances once the next page's data arrives
            requestPage = page + 1
        }
        friendModel?.followList(requestPage)
    }

    /**
     * Passes the refresh layout's refresh and load-more callbacks to loadFollowList, and handles
     * taps on a row's tv_connect.
     */
    private class FollowFragmentListener(private val followFragment: FollowFragment) :
        OnItemChildClickListener, OnLoadMoreListener, OnRefreshListener {

        override fun onItemChildClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (view.id == R.id.tv_connect) {
                // Flips the row's state, treating null as 0: a 1 sends 0 (unfollow) and a 0 sends
                // 1 (follow). The row is stored as currentUser so the block event can find it.
                val following = 1 - (followFragment.adapter!!.getItem(position).following ?: 0)
                followFragment.currentUser = followFragment.adapter!!.getItem(position)
                followFragment.friendModel?.sendFollowCmd(followFragment.adapter!!.getItem(position).uid, following)
            }
        }

        override fun onLoadMore(freshLayout: RefreshLayout) {
            followFragment.loadFollowList(false)
        }

        override fun onRefresh(freshLayout: RefreshLayout) {
            followFragment.loadFollowList(true)
        }

    }

    companion object {

        /**
         * Pages are numbered from defaultPage + 1, so the first page requested is 1.
         */
        const val defaultPage = 0

    }
}
