/*
 * Wires the host list's pull-to-refresh and load-more to fragment.loadPage, with true for a
 * refresh and false for the next page. It opens a conversation when a row's background is tapped.
 */
package com.tortera.aismapp.function.chat

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.utils.ActivityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class HostFragmentListener(private val fragment: HostFragment) : OnRefreshListener,
    OnLoadMoreListener, OnItemChildClickListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadPage(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadPage(true)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped item is kept in hostResponse for the fragment, and taps on other child views
        // only update it. A null item passes a null uid.
        fragment.hostResponse = fragment.adapter?.getItem(position)

        when (view.id) {
            R.id.cl_bg -> {
                fragment.context?.let {
                    ActivityUtil.startConversation(it, fragment.hostResponse?.uid, false)
                }
            }
        }
    }
}
