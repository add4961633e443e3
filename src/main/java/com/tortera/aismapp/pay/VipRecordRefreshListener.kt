package com.tortera.aismapp.pay

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * The two callbacks pass opposite flags to loadRecords: true from e, false from pull-to-refresh.
 */
class VipRecordRefreshListener(private val activity: VipRecordActivity) : OnLoadMoreListener, OnRefreshListener {
    override fun e(refreshLayout: SmartRefreshLayout) {
        activity.loadRecords(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.loadRecords(false)
    }
}
