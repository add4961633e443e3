/*
 * Shows the users who liked one moment, identified by the "id" argument, page by page in a
 * pull-to-refresh layout, and keeps the loaded list in step with like and unlike events from
 * SimpleEventBus. Loading works as in the gift list: loadLikes asks DynamicModel for a page, and
 * the likeListData observer replaces the list on page 1 or appends later pages. pageIndex moves
 * only when rows arrive. onEvent edits the adapter directly for the current user, adding or
 * removing one row without a reload. When no row can be built, it falls back to a refresh.
 */
package com.tortera.aismapp.function.dynamic

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.data.response.HomeUserResponse
import com.tortera.aismapp.databinding.FragmentDynamicChildBinding
import com.tortera.aismapp.function.dynamic.adapter.DynamicLikeAdapter
import com.tortera.aismapp.function.dynamic.model.DynamicModel
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.star.common.base.BaseF
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

class DynamicLikeFragment : BaseF<FragmentDynamicChildBinding>(),
    SimpleEventBus.OnEventListener {

    private var viewModel: DynamicModel? = null

    var adapter: DynamicLikeAdapter? = null

    private var dynamicId: Long = 0
    private var pageIndex = defaultIndex
    private lateinit var listener: SimpleEventBus.Listener

    override fun getContentViewId(): Int {
        return R.layout.fragment_dynamic_child
    }

    companion object {
        private const val defaultIndex = 1

        /** The list of one moment, whose id goes in the Long argument "id". */
        fun newInstance(dynamicId: Long) = DynamicLikeFragment().apply {
            arguments = Bundle().apply { putLong("id", dynamicId) }
        }
    }

    /**
     * Receives bus events while registered, between initViews and onDestroyView; only the
     * like-status type is handled and others are ignored.
     */
    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {
        when (event.eventType) {
            //动态点赞状态更新
            "event_like_oper_dynamic_status" -> {
                // The payload must be a JSONObject, otherwise the cast throws; a missing
                // key_is_like reads as false, so it is treated as an unlike.
                val mJsonObject = event.data as JSONObject
                val id = mJsonObject.optLong("key_dynamic_id")
                val isLiked = mJsonObject.optBoolean("key_is_like")
                // Events about any other moment are ignored.
                if (dynamicId == id) {
                    // index is null when there is no adapter and -1 when no loaded row belongs to
                    // the current user; only the first matching row is found.
                    val index = adapter?.data?.indexOfFirst {
                        it.uid == CurrentUserHolder.getUid()
                    }

                    if (index == null || index == -1) { //对当前贴子没有点过赞
                        if (isLiked) {  //提交点赞成功
                            val temp = HomeUserResponse()
                            val mUser = UserInfoCache.getInstance().userInfo
                            val item = temp.setUser(mUser)
                            // When no row can be built from the cached user, the list is reloaded
                            // from page 1 instead.
                            if (null == item) {
                                loadLikes(true)
                            } else {
                                // The new like goes in at position 0, above every loaded row,
                                // and the list takes the empty view's place.
                                adapter?.addData(0, item)
                                mBinding.emptyLayout.visibility = View.GONE
                                mBinding.recyclerView.visibility = View.VISIBLE
                            }
                        }
                    } else {  //其他情况下，本地有点赞项
                        // A like for a user who already has a row, or an unlike with no row,
                        // changes nothing, so repeated events do not add duplicates.
                        if (!isLiked) {//提交取消点赞，本地存在该人点赞项，删除
                            adapter?.removeAt(index)
                        }
                    }
                }
            }
        }
    }

    override fun initDataObserver() {
        viewModel = ModelProvider.getModel(this, DynamicModel::class.java)
        mBinding.refreshLayout.autoRefresh()
        // Handled as in the gift list: spinners stop first. Page 1 replaces the list or shows the
        // offline or no-data view. A later page appends and advances pageIndex, or turns load-more
        // off when it is empty.
        viewModel?.likeListData?.observe(viewLifecycleOwner, Observer { map ->
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }
            if (null == map || map.isEmpty()) {
                return@Observer
            }
            for (page in map.keys) {
                if (page == defaultIndex) {
                    val response = map[page]
                    var hasMoreData = true
                    if (null != response && response.isNotEmpty()) {
                        mBinding.emptyLayout.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        adapter?.setList(response)
                    } else {
                        hasMoreData = false
                        // Retry is offered only when offline; an empty list with network shows the
                        // no-data view.
                        if (!NetworkUtil.isNetworkConnected()) {
                            mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_net_error)
                            mBinding.emptyText.text = ResourceUtil.getString(R.string.string_empty_not_net)
                            mBinding.retryButton.visibility = View.VISIBLE
                        } else {
                            mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_date_error)
                            mBinding.emptyText.text = ResourceUtil.getString(R.string.string_empty_not_data)
                            mBinding.retryButton.visibility = View.GONE
                        }
                        mBinding.emptyLayout.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                    }
                    mBinding.refreshLayout.setEnableLoadMore(hasMoreData)
                } else {
                    val response = map[page]
                    if (null == response || response.isEmpty()) {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        pageIndex = page
                        adapter?.addData(response)
                    }
                }
            }

        })

    }

    override fun initEvents() {
        mBinding.refreshLayout.setOnRefreshListener(DynamicLikeListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(DynamicLikeListener(this))
        adapter?.setOnItemChildClickListener(DynamicLikeListener(this))
        mBinding.retryButton.setOnClickListener(ViewClickDispatcher(this, 12))
    }

    override fun initViews() {
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.register(listener)
        dynamicId = arguments?.getLong("id") ?: 0
        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)
        context?.let {
            mBinding.recyclerView.layoutManager = LinearLayoutManager(it)
            adapter = DynamicLikeAdapter()
            mBinding.recyclerView.adapter = adapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the registration made in initViews, so onEvent no longer runs after the view is
        // gone.
        SimpleEventBus.unregister(listener)
    }

    /** Pull-to-refresh works only while the detail header is fully expanded. */
    fun setFirstLoad(firstLoad: Boolean) {
        // Ignored until the binding exists.
        if (isBindInitialized()) mBinding.refreshLayout.setEnableRefresh(firstLoad)
    }

    fun loadLikes(isRefresh: Boolean) {
        //加载更多时请求下一页，页码在数据返回后更新
        var page = 1
        // Refresh resets pageIndex to 1 immediately. Load-more asks for pageIndex + 1, for example
        // page 3 after two loaded pages, and the observer updates pageIndex.
        if (isRefresh) {
            pageIndex = 1
        } else {
            page = pageIndex + 1
        }
        viewModel?.likeList(dynamicId, page)
    }
}
