/*
 * Passes the notice screen's refresh, load-more and row taps back to NoticeActivity. Refresh calls
 * loadNotices(false) and load-more calls loadNotices(true). A child tap first stores the tapped
 * row as the activity's lastResponse, then opens a conversation or a profile by that row's uid.
 */
package com.tortera.aismapp.function.chat

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.NotifyResponse
import com.tortera.aismapp.utils.ActivityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class NoticeActivityListener(val activity: NoticeActivity) : OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener {
    override fun onRefresh(layout: RefreshLayout) {
        activity.loadNotices(false)
    }

    override fun onLoadMore(layout: RefreshLayout) {
        activity.loadNotices(true)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The nullable cast yields null when the adapter is null. The later branches read
        // lastResponse instead of the position.
        activity.lastResponse = activity.adapter?.getItem(position) as NotifyResponse?
        when (view.id) {
            R.id.tv_msg -> {
                ActivityUtil.startConversation(activity, activity.lastResponse?.uid,false)
            }

            R.id.cl_bg -> {
                // The profile opens only when a row was found for the position.
                activity.lastResponse?.let { response ->
                    ActivityUtil.startProfile(activity, response.uid)
                }
            }
        }
    }
}
