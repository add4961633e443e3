/*
 * Connects NewFragment's list to its refresh layout, and opens a user's profile when a card's
 * cl_bg is tapped. Refresh and load-more differ only in the flag given to loadPage.
 */
package com.tortera.aismapp.function.home

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.HomeUserResponse
import com.tortera.aismapp.utils.ActivityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 最新列表
 */
class NewListListener(val fragment: NewFragment) : OnRefreshListener, OnLoadMoreListener,
    OnItemChildClickListener {

    /**
     * Refresh passes true and load-more passes false to loadPage.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadPage(true)
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadPage(false)
    }


    /**
     * 最新列表点击到跳转到资料页
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.cl_bg -> {
                // The tap is ignored when the position yields no HomeUserResponse or when the
                // fragment has no context, so a tap on a detached or stale row does nothing.
                val userInfo = fragment.adapter?.getItem(position) as? HomeUserResponse ?: return
                val context = fragment.context ?: return
                ActivityUtil.startProfile(context, userInfo.uid)
            }

        }

    }

}
