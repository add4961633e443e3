/*
 * Shows a paged list of the user's fans, with pull-to-refresh and load-more, and keeps each row's
 * follow flags in step with bus events. Refresh calls loadFanList(true) and load-more calls
 * loadFanList(false). Both call FriendModel.fanList, and results arrive through fanListData as a
 * map keyed by page number. Key 1 replaces the adapter's list or shows the empty layout. Any other
 * key appends its rows and becomes the current page. The page field is shared by loadFanList and
 * the observer, so load-more always asks for the page after the last non-empty one received.
 */
package com.tortera.aismapp.function.me

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.FollowUserResponse
import com.tortera.aismapp.databinding.FragmentFriendsBinding
import com.tortera.aismapp.function.chat.model.FriendModel
import com.tortera.aismapp.function.me.adapter.FanListAdapter
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

class FanFragment : BaseF<FragmentFriendsBinding>(), SimpleEventBus.OnEventListener {

    private var friendModel: FriendModel? = null

    private var adapter: FanListAdapter? = null
    /**
     * Stays null until initViews runs with a non-null context.
     */
    val fanAdapter get() = adapter
    /**
     * Reset to 1 on refresh. It moves forward only when the observer receives a non-empty page
     * other than 1.
     */
    private var page = 1
    var response: FollowUserResponse? = null

    private lateinit var listener: SimpleEventBus.Listener


    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun onEvent(dispatcher: Any, eventData: SimpleEventBus.EventData) {
        when (eventData.eventType) {
            "event_black_user_status" -> {
                val jsonObject = eventData.data as JSONObject
            }

            // 关注
            "event_follow_user_status" -> {
                val jsonObject = eventData.data as JSONObject
                // optLong and optBoolean return 0 and false when a key is absent.
                val uid = jsonObject.optLong("key_uid")
                val isFollow = jsonObject.optBoolean("key_is_follow")
                // index is null while there is no adapter. It is -1 when the uid is not among the
                // loaded rows.
                val index = adapter?.data?.indexOfFirst { it.uid == uid }
                if (index != null && index != -1) {
                    val item = adapter?.getItem(index)
                    // Following sets both flags to 1 and unfollowing sets both to 0. Only that row
                    // is redrawn.
                    if (isFollow) {
                        item?.mutual_concern = 1
                        item?.following = 1
                    } else {
                        item?.mutual_concern = 0
                        item?.following = 0
                    }
                    adapter?.notifyItemChanged(index)
                } else {
                    // An unknown user triggers a full reload from page 1 instead of a row update.
                    loadFanList(true)
                }
            }


        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_friends
    }

    override fun initDataObserver() {
        friendModel = ModelProvider.getModel(this, FriendModel::class.java)
        // Starts the first load through the refresh layout, the same path as a pull-down refresh.
        mBinding.refreshLayout.autoRefresh()

        friendModel?.fanListData?.observe(this) { result ->
            if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh()
            if (mBinding.refreshLayout.isLoading) mBinding.refreshLayout.finishLoadMore()
            if (!result.isNullOrEmpty()) {
                result.keys.forEach { key ->
                    if (key == 1) {
                        var hasData = false
                        val list = result[1]
                        if (!list.isNullOrEmpty()) {
                            list.forEach {

                                // following is derived from mutual_concern. A value of 1 gives 1,
                                // and null or any other value gives 0.
                                if (it.mutual_concern != null && it.mutual_concern == 1) {
                                    it.following = 1
                                } else {
                                    it.following = 0
                                }
                            }
                            mBinding.layoutEmpty.isVisible = false
                            mBinding.recyclerView.isVisible = true
                            adapter?.setList(list)
                            hasData = true
                        } else {
                            // Empty first page: the message depends on connectivity, and only the
                            // no-network case shows the retry link.
                            if (!NetworkUtil.isNetworkConnected()) {
                                mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                                mBinding.tvEmpty.text = ResourceUtil.getString(R.string.string_empty_not_net)
                                mBinding.tvRetry.isVisible = true
                            } else {
                                mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                                mBinding.tvEmpty.text = ResourceUtil.getString(R.string.string_empty_not_data)
                                mBinding.tvRetry.isVisible = false
                            }
                            mBinding.layoutEmpty.isVisible = true
                            mBinding.recyclerView.isVisible = false
                        }
                        // For example, an empty first page turns load-more off, so no request for
                        // page 2 can follow.
                        mBinding.refreshLayout.setEnableLoadMore(hasData)
                    } else {
                        result[key]?.takeIf {
                            it.isNotEmpty()
                        }?.apply {
                            // For example, after page 2 arrives, the next load-more asks for page
                            // 3.
                            page = key
                            forEach {

                                if (it.mutual_concern != null && it.mutual_concern == 1) {
                                    it.following = 1
                                } else {
                                    it.following = 0
                                }
                            }
                            adapter?.addData(this)

                        } ?: run {
                            // An empty or missing later page marks the end of the list, and
                            // load-more is turned off.
                            mBinding.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }
    }

    override fun initEvents() {
        mBinding.refreshLayout.setOnRefreshListener {
            // The request waits until the fragment is resumed.
            lifecycleScope.launchWhenResumed {
                loadFanList(true)
            }
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            lifecycleScope.launchWhenResumed {
                loadFanList(false)
            }
        }

        adapter?.setOnItemChildClickListener(FanFragmentListener(this))

        mBinding.tvRetry.setOnClickListener {
            // Retry goes through the refresh path, which reloads page 1.
            mBinding.refreshLayout.autoRefresh()
        }
    }

    override fun initViews() {

        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)

        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)

        // 设置布局管理器
        context?.let {
            val layoutManager = LinearLayoutManager(it)
            mBinding.recyclerView.layoutManager = layoutManager


            adapter = FanListAdapter()
            mBinding.recyclerView.adapter = adapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed with the view because onEvent touches adapter rows that belong
        // to it.
        SimpleEventBus.removeListener(listener)
    }

    // 加载列表数据；加载更多时页码在收到数据后才更新
    fun loadFanList(isHeader: Boolean) {
        // Refresh asks for page 1. Load-more asks for page + 1 and leaves page unchanged until
        // data arrives.
        var requestPage = 1
        if (isHeader) {
            page = 1
        } else {
            requestPage = 1 + page
        }
        friendModel?.fanList(requestPage)
    }

}
