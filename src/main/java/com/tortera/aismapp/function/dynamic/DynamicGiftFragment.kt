/*
 * Shows the gift list of one moment, whose id comes from the "id" argument, page by page in a
 * pull-to-refresh layout. initViews reads the id, registers on SimpleEventBus and creates the
 * adapter. initDataObserver gets DynamicModel, starts an automatic refresh and observes
 * giftListData. initEvents passes refresh, load-more and item-child clicks to DynamicGiftListener.
 * loadGifts only sends a request, and the observer applies the page map that comes back.
 */
package com.tortera.aismapp.function.dynamic

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.databinding.FragmentDynamicChildBinding
import com.tortera.aismapp.function.dynamic.adapter.DynamicGiftAdapter
import com.tortera.aismapp.function.dynamic.model.DynamicModel
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider

class DynamicGiftFragment : BaseF<FragmentDynamicChildBinding>(),
    SimpleEventBus.OnEventListener {

    /**
     * Null until initDataObserver runs, so a loadGifts call before that sends no request.
     */
    private var viewModel: DynamicModel? = null

    /**
     * Created in initViews only when a context exists, and initEvents attaches the item listener
     * only if the adapter exists by then.
     */
    var adapter: DynamicGiftAdapter? = null

    private var dynamicId: Long = 0
    /**
     * Number of the last page that came back non-empty; a refresh resets it to 1.
     */
    private var pageIndex = defaultIndex
    private lateinit var listener: SimpleEventBus.Listener

    override fun getContentViewId(): Int {
        return R.layout.fragment_dynamic_child
    }

    companion object {
        private const val defaultIndex = 1

        /** The list of one moment, whose id goes in the Long argument "id". */
        fun newInstance(dynamicId: Long) = DynamicGiftFragment().apply {
            arguments = Bundle().apply { putLong("id", dynamicId) }
        }
    }

    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {
    }

    override fun initDataObserver() {
        viewModel = ModelProvider.getModel(this, DynamicModel::class.java)
        mBinding.refreshLayout.autoRefresh()
        // Each emission first stops whichever spinner is running, then handles every page key in
        // the map. For example, with pageIndex 2, load-more requests page 3. A map {3: rows}
        // appends the rows and sets pageIndex to 3, while {3: empty} turns load-more off and
        // leaves pageIndex at 2.
        viewModel?.giftListData?.observe(viewLifecycleOwner, Observer { map ->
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
                        // When the first page is empty, the offline image and a retry button
                        // appear if there is no network; otherwise the no-data image appears
                        // without retry.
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
        mBinding.refreshLayout.setOnRefreshListener(DynamicGiftListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(DynamicGiftListener(this))
        adapter?.setOnItemChildClickListener(DynamicGiftListener(this))
        mBinding.retryButton.setOnClickListener(ViewClickDispatcher(this, 11))
    }

    override fun initViews() {
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.register(listener)
        dynamicId = arguments?.getLong("id") ?: 0
        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)
        context?.let {
            mBinding.recyclerView.layoutManager = LinearLayoutManager(it)
            adapter = DynamicGiftAdapter()
            mBinding.recyclerView.adapter = adapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initViews; the lateinit listener must have been set
        // there before this runs.
        SimpleEventBus.unregister(listener)
    }

    /** Pull-to-refresh works only while the detail header is fully expanded. */
    fun setFirstLoad(firstLoad: Boolean) {
        // Before the binding exists the call is dropped, so the setting is not remembered for a
        // later view.
        if (isBindInitialized()) mBinding.refreshLayout.setEnableRefresh(firstLoad)
    }

    fun loadGifts(isRefresh: Boolean) {
        //加载更多时请求下一页，页码在数据返回后更新
        var page = 1
        // A refresh requests page 1 and resets the counter at once. Load-more requests pageIndex +
        // 1 without changing it, so pageIndex 3 asks for page 4.
        if (isRefresh) {
            pageIndex = 1
        } else {
            page = pageIndex + 1
        }
        viewModel?.giftList(dynamicId, page)
    }
}
