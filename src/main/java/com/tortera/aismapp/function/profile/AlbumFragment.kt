/*
 * Shows a user's photos in a three-column grid with pull-to-refresh and load-more paging.
 * initViews reads uid and type from the arguments, builds the grid and adapter, and registers with
 * SimpleEventBus. initDataObserver gets MeModel, requests page 1 and observes photoListResult, a
 * map from page number to that page's photos. Page 1 replaces the list or shows the empty layout,
 * and later pages are appended. A photo-status event reloads from page 1, and the bus listener is
 * removed in onDestroyView.
 */
package com.tortera.aismapp.function.profile

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.databinding.FragmentAlbumListBinding
import com.tortera.aismapp.function.me.adapter.AlbumItemAdapter
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.star.common.base.BaseF
import com.star.common.db.entities.PhotoBean
import com.star.common.viewmodel.ModelProvider

/**
相册 - 照片墙
 */
class AlbumFragment : BaseF<FragmentAlbumListBinding>(), SimpleEventBus.OnEventListener {

    companion object {

        /**
         * Packs uid and type under the keys "uid" and "type", which initViews reads back.
         */
        fun newInstance(type: Int, uid: Long): AlbumFragment {
            val args = Bundle()
            args.putLong("uid", uid)
            args.putInt("type", type)
            val fragment = AlbumFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Highest page that has returned photos; loadData(false) asks for page + 1.
     */
    private var page: Int = 1
    private var adapter: AlbumItemAdapter? = null
    val albumAdapter get() = adapter
    var uid: Long = 0
    private var albumType: Int = 2
    private var meModel: MeModel? = null
    private var layoutManager: GridLayoutManager? = null
    private var eventListener: SimpleEventBus.Listener? = null

    override fun getContentViewId(): Int {
        return R.layout.fragment_album_list
    }

    override fun initDataObserver() {
        // The model must exist before loadData, because meModel?.photoList does nothing while
        // meModel is null.
        meModel = ModelProvider.getModel(this, MeModel::class.java)
        loadData(true)
        meModel?.photoListResult?.observe(this) {
            // Both spinners are stopped before the result is checked, so a null or empty map still
            // ends the refresh or load-more animation.
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }
            if (it.isNullOrEmpty()) {
                return@observe
            }

            // Key 1 replaces the whole list and any other key appends. For example, {3: [a, b]}
            // sets page to 3 and adds two items, so the next load-more requests page 4.
            for (position in it.keys) {
                if (position == 1) {
                    val list = it[position]
                    if (!list.isNullOrEmpty()) {
                        mBinding.clEmpty.visibility = View.GONE
                        adapter?.setList(list)
                        mBinding.refreshLayout.setEnableLoadMore(true)
                    } else {
                        // An empty first page shows the network-error image and a retry label when
                        // offline, and the no-data image with the retry label hidden otherwise.
                        if (!NetworkUtil.isConnected()) {
                            mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                            mBinding.tvEmpty.text = ResourceUtil.getString(R.string.string_empty_not_net)
                            mBinding.tvRefresh.text = ResourceUtil.getString(R.string.string_refresh)
                            mBinding.tvRefresh.visibility = View.VISIBLE
                        } else {
                            mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                            mBinding.tvEmpty.text = ResourceUtil.getString(R.string.string_empty_not_data)
                            mBinding.tvRefresh.visibility = View.GONE
                        }
                        adapter?.setList(ArrayList<PhotoBean>())
                        mBinding.clEmpty.visibility = View.VISIBLE
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                } else {
                    if (!it[position].isNullOrEmpty()) {
                        page = position
                        adapter?.addData(it[position]!!)
                    } else {
                        // An empty later page means there is nothing more to load, so load-more is
                        // turned off and page stays unchanged.
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }
            }
        }

    }

    override fun initEvents() {

        mBinding.refreshLayout.setOnRefreshListener(
            AlbumListeners(
                this
            )
        )
        mBinding.refreshLayout.setOnLoadMoreListener(
            AlbumListeners(
                this
            )
        )
        mBinding.tvRefresh.setOnClickListener(
            ViewClickDispatcher(
                this,
                26
            )
        )
        // If the adapter is still null when this runs, no item click listener is attached.
        adapter?.setOnItemClickListener(
            AlbumListeners(
                this
            )
        )
    }

    override fun initViews() {

        // The same instance is kept so that onDestroyView can unregister exactly what was added
        // here.
        val listener = SimpleEventBus.Listener(this)
        eventListener = listener
        SimpleEventBus.listeners.add(listener)

        // Bundle getters return 0 for a missing key, so an absent "type" gives 0, not 2. The
        // fallback of 2 applies only when arguments is null.
        uid = if (arguments != null) {
            arguments?.getLong("uid") ?: 0
        } else {
            0
        }
        albumType = if (arguments != null) {
            arguments?.getInt("type") ?: 2
        } else {
            2
        }
        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)
        // Without a context the adapter is never created, and every adapter?. call in this class
        // does nothing.
        if (context != null) {
            layoutManager = GridLayoutManager(context, 3)
            mBinding.rvAlbum.layoutManager = layoutManager
            adapter = AlbumItemAdapter()
            mBinding.rvAlbum.adapter = adapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        eventListener?.let {
            SimpleEventBus.unregister(it)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 为 true 时隐藏空布局，否则在列表无数据时显示空布局
     */
    fun updateEmptyView(isVisible: Boolean) {
        if (!isBindInitialized()) {
            return
        }
        if (isVisible) {
            if (mBinding.clEmpty.visibility == View.VISIBLE) {
                mBinding.clEmpty.visibility = View.GONE
            }
        } else {
            // The empty layout is shown only when the list has no items. A null adapter counts as
            // zero items.
            if ((adapter?.itemCount ?: 0) <= 0) {
                mBinding.clEmpty.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 请求数据
     */
    fun loadData(refresh: Boolean) {
        // Refresh resets page to 1 and requests page 1. Otherwise, with page = 2, page 3 is
        // requested, but page changes only when the observer receives non-empty data.
        var requestPage = 1
        if (refresh) {
            page = 1
        } else {
            requestPage = page + 1
        }
        meModel?.photoList(requestPage, uid, albumType)
    }

    /**
     * 更新刷新状态
     */
    fun updateRefreshState(isError: Boolean) {
        if (ActivityUtil.isContextDestroyed(context)) {
            return
        }
        if (!isBindInitialized()) {
            return
        }
        if (mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.finishRefresh()
        }
        // Passing true keeps pull-to-refresh enabled and passing false disables it.
        mBinding.refreshLayout.setEnableRefresh(isError)
    }

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        // Only "event_renew_photo_status" is handled, and it reloads from the first page. Other
        // event types are ignored.
        when (data.eventType) {
            "event_renew_photo_status" -> {
                loadData(true)
            }
        }
    }

}
