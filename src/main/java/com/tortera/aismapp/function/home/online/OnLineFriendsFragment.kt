/*
 * Shows one paged list of users for a given type and uid, loads its pages through OnlineModel and
 * switches to an empty or offline placeholder when the first page is empty. newInstance stores
 * type and uid in the arguments. initViews reads them, registers on SimpleEventBus, builds an
 * adapter for that type and sets the VIP bar, and initEvents wires refresh, load-more, row-child,
 * retry and VIP clicks. loadFriends asks the model for a page, and the observer applies the
 * returned map of page number to items, so page changes only when data comes back. Bus events
 * about VIP, friend and follow changes refresh or trim the list when the type matches.
 */
package com.tortera.aismapp.function.home.online

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.FriendUserResponse
import com.tortera.aismapp.databinding.FragmentOnlineFriendsBinding
import com.tortera.aismapp.function.home.model.OnlineModel
import com.tortera.aismapp.function.home.online.adapter.OnlineFriendsAdapter
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.star.common.base.BaseF
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

/**
 * - FileName: OnLineFriendsFragment
 */
class OnLineFriendsFragment : BaseF<FragmentOnlineFriendsBinding>(), SimpleEventBus.OnEventListener {
    companion object {
        private const val initialPage = 0
        /**
         * A null type is stored as 0; uid is stored as given.
         */
        fun newInstance(type: Int?, uid: Long): OnLineFriendsFragment {
            val bundle = Bundle()
            bundle.putInt("type", type ?: 0)
            bundle.putLong("uid", uid)
            val fragment = OnLineFriendsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var onlineModel: OnlineModel? = null
    private var uid = 0L
    var adapter: OnlineFriendsAdapter? = null
    private var type = 0
    var friendUser: FriendUserResponse? = null
    private lateinit var listener: SimpleEventBus.Listener
    /**
     * Last page that arrived with items; loadFriends resets it to 1 on refresh, and otherwise only
     * the observer moves it forward.
     */
    private var page = 1

    override fun onEvent(dispatcher: Any, eventData: SimpleEventBus.EventData) {
        when (eventData.eventType) {
            //VIP发生了变化
            "event_pay_vip" -> {
                // VIP changes matter only here: the bar is shown or hidden again, and on the type
                // 4 list every row is redrawn.
                updateVipView()
                if (type == 4) {
                    adapter?.notifyDataSetChanged()
                }
            }
            //黑名单状态发生改变
            "event_black_user_status" -> {
                val data = eventData.data as JSONObject

            }
            //好友状态发生变化
            "event_friend_user_status" -> {
                // Only the type 1 list reacts: a new friend reloads from page 1, while a lost
                // friend's row is removed by uid without a reload.
                if (type == 1) {
                    val data = eventData.data as JSONObject
                    val isFriendUid = data.optLong("key_uid")
                    val isFriend = data.optBoolean("key_is_friend")
                    if (isFriend) {
                        loadFriends(true)
                    } else {
                        // indexOfFirst gives -1 when no row has that uid, and a null adapter gives
                        // null; in both cases the list is left unchanged.
                        var position = adapter?.data?.indexOfFirst { it.uid == isFriendUid }
                        if (position != null && position != -1) {
                            adapter?.removeAt(position)
                        }
                    }
                }
            }
            //关注状态发生变化
            "event_follow_user_status" -> {
                // The same rule applies to the type 2 list, using follow status instead of friend
                // status.
                if (type == 2) {
                    val data = eventData.data as JSONObject
                    val isFollowUid = data.optLong("key_uid")
                    val isFollow = data.optBoolean("key_is_follow")
                    if (isFollow) {
                        loadFriends(true)
                    } else {
                        val position = adapter?.data?.indexOfFirst { it.uid == isFollowUid }
                        if (position != null && position != -1) {
                            adapter?.removeAt(position)
                        }
                    }
                }
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_online_friends
    }

    override fun initDataObserver() {
        onlineModel =
            ModelProvider.getModel(this, OnlineModel::class.java)
        //首次加载数据
        mBinding.refreshLayout.autoRefresh()
        // The spinners stop before the data is checked, so they end even on an empty emission.
        onlineModel?.resultMapLiveData?.observe(this) {
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }
            if (!it.isNullOrEmpty()) {
                // Example: with page at 2 after a load-more, {3: [x]} sets page to 3 and appends
                // x, while {3: []} disables load-more and page stays 2.
                for (key in it.keys) {
                    val value = it[key]
                    val intKey = key
                    // Key 1 is the first page: it replaces all rows or, when empty, shows the
                    // placeholder, whose retry button appears only when offline.
                    if (intKey == 1) {
                        if (!value.isNullOrEmpty()) {
                            mBinding.layoutEmpty.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            adapter?.setList(value)
                            mBinding.refreshLayout.setEnableLoadMore(true)
                        } else {
                            //没数据的时候
                            if (!NetworkUtil.isNetworkConnected()) {
                                //断网
                                mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                                mBinding.tvEmpty.text =
                                    ResourceUtil.getString(R.string.string_empty_not_net)
                                mBinding.btnRetry.visibility = View.VISIBLE
                            } else {
                                //没数据
                                mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                                mBinding.tvEmpty.text =
                                    ResourceUtil.getString(R.string.string_empty_not_data)
                                mBinding.btnRetry.visibility = View.GONE
                            }
                            // An empty first page hides the list and turns load-more off until a
                            // non-empty first page turns it back on.
                            mBinding.layoutEmpty.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            mBinding.refreshLayout.setEnableLoadMore(false)
                        }
                    } else {
                        if ((!value.isNullOrEmpty())) {
                            //页码，大于1
                            page = intKey
                            adapter?.addData(value)
                        } else {
                            // An empty later page is taken as the end of the list.
                            mBinding.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }
    }

    override fun initEvents() {
        mBinding.refreshLayout.setOnRefreshListener((OnLineFriendsListener(this)))
        mBinding.refreshLayout.setOnLoadMoreListener(OnLineFriendsListener(this))
        // adapter must already exist from initViews, or the safe call attaches no child-click
        // listener.
        adapter?.setOnItemChildClickListener(OnLineFriendsListener(this))
        mBinding.btnRetry.setOnClickListener(OnLineFriendsClickListener(this, 0))
        mBinding.btnVip.setOnClickListener(OnLineFriendsClickListener(this, 1))
    }

    override fun initViews() {
        //注册事件
        listener = SimpleEventBus.Listener(this)
        val listeners = SimpleEventBus.listeners
        //添加监听
        listeners.add(listener)
        // uid and type must be read before the adapter is built and before updateVipView runs,
        // since both use type; a missing argument gives 0.
        uid = arguments?.getLong("uid") ?: 0
        type = arguments?.getInt("type") ?: 0
        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)
        context?.let {
            val layoutManager = LinearLayoutManager(it)
            mBinding.recyclerView.layoutManager = layoutManager
            adapter = OnlineFriendsAdapter(type)
            mBinding.recyclerView.adapter = adapter
        }
        updateVipView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Removes the listener added in initViews; because listener is lateinit, initViews must have
     * run before this point or the access throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //移除监听
        SimpleEventBus.unregister(listener)
    }

    /**
     * Example: with page at 3, loadFriends(false) requests page 4 and leaves page at 3, while
     * loadFriends(true) sets page to 1 and requests page 1. No request goes out until
     * initDataObserver has set onlineModel.
     */
    fun loadFriends(refresh: Boolean) {
        // the page counter itself only advances once the next page has arrived
        val nextPage = if (refresh) {
            page = 1
            1
        } else {
            page + 1
        }
        onlineModel?.onlineFriendList(nextPage, type, uid)
    }

    fun updateVipView() {
        // The VIP bar shows only on the type 4 list and only while the cached user is not VIP;
        // every other case hides it.
        if (type == 4 &&
            !UserInfoCache.getInstance().getUserInfo().isVip()
        ) {

            mBinding.clVip.visibility = View.VISIBLE
        } else {
            mBinding.clVip.visibility = View.GONE
        }
    }
}
