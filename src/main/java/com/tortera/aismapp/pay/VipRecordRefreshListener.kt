package com.tortera.aismapp.pay

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * The two callbacks pass opposite flags to loadRecords: true from pull-to-refresh, false from load-more.
 */
class VipRecordRefreshListener(private val activity: VipRecordActivity) : OnLoadMoreListener, OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.loadRecords(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.loadRecords(false)
    }
}
