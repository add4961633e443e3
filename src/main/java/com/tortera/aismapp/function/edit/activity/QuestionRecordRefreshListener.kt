package com.tortera.aismapp.function.edit.activity

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Both callbacks go through loadPage. onRefresh passes false and e passes true.
 */
class QuestionRecordRefreshListener(private val activity: QuestionRecordActivity) : OnRefreshListener, OnLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.loadPage(false)
    }

    override fun e(refreshLayout: SmartRefreshLayout) {
        activity.loadPage(true)
    }
}
