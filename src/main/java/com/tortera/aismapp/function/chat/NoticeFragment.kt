/*
 * Shows the same paged notice list as a fragment, fed by NoticeModel's notifyList map of page
 * number to items. One observer sets or appends adapter data and switches between the list and an
 * empty layout. reloadPage and the observer share the page field, which only advances when a
 * requested later page returns items. The list is reloaded from page 1 on every resume and
 * whenever an "event_clear_notify_status" event arrives on SimpleEventBus; the bus listener is
 * registered in initViews and removed in onDestroyView.
 */
package com.tortera.aismapp.function.chat

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.data.response.NotifyResponse
import com.tortera.aismapp.databinding.FragmentMsgBinding
import com.tortera.aismapp.function.chat.adapter.NoticeListAdapter
import com.tortera.aismapp.function.chat.model.NoticeModel
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider

class NoticeFragment : BaseF<FragmentMsgBinding>(),
    SimpleEventBus.OnEventListener {

    private var viewModel: NoticeModel? = null

    var adapter: NoticeListAdapter? = null

    var lastResponse: NotifyResponse? = null
    lateinit var listener: SimpleEventBus.Listener
    /**
     * Events of other types are ignored; a match restarts from page 1, and the adapter list is
     * replaced once page 1 arrives.
     */
    override fun onEvent(dispatcher: Any, eventData: SimpleEventBus.EventData) {
        if (eventData.eventType == "event_clear_notify_status") {
            reloadPage(true)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_msg
    }


    override fun initDataObserver() {
        viewModel = ModelProvider.getModel(this, NoticeModel::class.java)
        // autoRefresh puts the layout into its refreshing state, which the observer's isRefreshing
        // check ends when data arrives.
        mBinding.refreshLayout.autoRefresh()
        viewModel?.notifyList?.observe(this) {
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }
            if (!it.isNullOrEmpty()) {
                var enable = false
                // Keys are page numbers: page 1 replaces the list, later pages are appended
                it.iterator().forEach { chat ->
                    when (chat.key) {
                        1 -> {
                            val memoryBeans = it[1]
                            // Example: a map holding key 1 with five items shows the list,
                            // replaces the adapter contents and enables load-more. A key 1 with an
                            // empty list shows the empty layout and leaves load-more off.
                            if (memoryBeans != null && memoryBeans.size > 0) {
                                mBinding.emptyLayout.visibility = View.GONE
                                mBinding.rvMsg.visibility = View.VISIBLE
                                adapter?.setList(memoryBeans as List<NotifyResponse>)
                                enable = true
                            } else {
                                if (NetworkUtil.isNetworkConnected()) {
                                    mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                                    mBinding.tvEmpty.text =
                                        ResourceUtil.getString(R.string.string_empty_not_data)
                                    mBinding.btnRetry.visibility = View.GONE
                                } else {
                                    mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                                    mBinding.tvEmpty.text =
                                        ResourceUtil.getString(R.string.string_empty_not_net)
                                    mBinding.btnRetry.visibility = View.VISIBLE
                                }
                                mBinding.emptyLayout.visibility = View.VISIBLE
                                mBinding.rvMsg.visibility = View.GONE
                            }
                            mBinding.refreshLayout.setEnableLoadMore(enable)
                        }

                        else -> {
                            val memoryBeans = it[chat.key]
                            // A non-empty later page is appended and becomes the new page; an
                            // empty one turns off load-more without changing page.
                            if (memoryBeans != null && memoryBeans.size > 0) {
                                page = chat.key
                                adapter?.addData(memoryBeans as List<NotifyResponse>)
                            } else {
                                mBinding.refreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initEvents() {
        mBinding.refreshLayout.setOnRefreshListener(NoticeFragmentListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(NoticeFragmentListener(this))
        adapter?.setOnItemChildClickListener(NoticeFragmentListener(this))
        mBinding.btnRetry.setOnClickListener(ViewClickDispatcher(this, 4))
    }

    override fun initViews() {
        // Added each time the view is built; onDestroyView unregisters this same instance, so each
        // created view pairs one add with one unregister.
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)
        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)
        // Without a context no layout manager or adapter is set, adapter stays null, and the safe
        // calls on it in the observer and in initEvents do nothing.
        if (context != null){
            val layoutManager = LinearLayoutManager(context)
            mBinding.rvMsg.layoutManager = layoutManager
            adapter = NoticeListAdapter()
            mBinding.rvMsg.adapter = adapter
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SimpleEventBus.unregister(listener)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the fragment drops appended pages and reloads from
        // page 1.
        reloadPage(true)
    }

    private var page: Int = 1
    /**
     * With isRefresh true, page is reset to 1 and page 1 is requested; with false, page + 1 is
     * requested, for example page 4 after page 3 returned items.
     */
    fun reloadPage(isRefresh: Boolean) {
        // The page is only advanced once the next page's data has arrived
        var requestPage = 1
        if (isRefresh){
            page = 1
        }else{
            requestPage = page + 1
        }
        viewModel?.loadNotifyList(requestPage)
    }

    companion object {
        const val NO_VALUE = 0
    }
}
