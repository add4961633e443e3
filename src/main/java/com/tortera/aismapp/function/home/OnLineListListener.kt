/*
 * Connects OnLineFragment's list to its refresh layout and to card taps. Refresh and load-more
 * both call loadList, passing true and false respectively, so paging state is handled entirely
 * inside the fragment.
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
 * 在线列表点击监听
 */
class OnLineListListener (val fragment: OnLineFragment) : OnRefreshListener, OnLoadMoreListener,
    OnItemChildClickListener {

    /**
     * Refresh passes true and load-more passes false to loadList.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadList(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadList(false)
    }

    /**
     * 当点击母体布局跳转到用户资料页
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is looked up before the view id is checked. A null item, an item that is not a
        // HomeUserResponse, or a missing context makes the tap do nothing.
        val item = fragment.adapter?.getItem(position) as? HomeUserResponse
        when (view.id) {
            R.id.cl_bg -> {
                if (item != null) {
                    val context = fragment.context ?: return
                    ActivityUtil.startProfile(context, item.uid)
                }
            }

        }
    }
}
