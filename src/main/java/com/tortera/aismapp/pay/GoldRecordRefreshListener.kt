/*
 * Forwards the refresh layout's gestures to GoldRecordActivity.loadPage, passing true on
 * pull-to-refresh and false on load-more, so one instance can serve as both listeners.
 */
package com.tortera.aismapp.pay

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * @PackgeName: com.tortera.aismapp.pay
 */
class GoldRecordRefreshListener(private val activity: GoldRecordActivity) : OnRefreshListener, OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.loadPage(false)
    }
    
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.loadPage(true)
    }
}
