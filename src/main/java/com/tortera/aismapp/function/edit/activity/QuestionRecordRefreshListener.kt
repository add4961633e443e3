package com.tortera.aismapp.function.edit.activity

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Both callbacks go through loadPage. onLoadMore passes false and onRefresh passes true.
 */
class QuestionRecordRefreshListener(private val activity: QuestionRecordActivity) : OnRefreshListener, OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.loadPage(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.loadPage(true)
    }
}
