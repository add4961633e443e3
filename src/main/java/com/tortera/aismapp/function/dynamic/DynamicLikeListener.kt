/*
 * Connects the like list's refresh, load-more and row-background taps to DynamicLikeFragment.
 * Refresh passes true and load-more passes false to loadLikes. A tap on a row's background opens
 * that user's profile.
 */
package com.tortera.aismapp.function.dynamic

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.HomeUserResponse
import com.tortera.aismapp.utils.ActivityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 动态点赞监听
 */
class DynamicLikeListener(val fragment: DynamicLikeFragment) : OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadLikes(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadLikes(true)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read through the fragment's adapter. A null adapter or item skips the tap. A
        // detached fragment with no context also opens nothing.
        val item = fragment.adapter?.getItem(position) as HomeUserResponse?
        when (view.id) {
            R.id.cl_bg -> {

                item?.let {
                    val uid = it.uid
                    fragment.context?.let { ActivityUtil.startProfile(it, uid) }
                }
            }
        }
    }
}
