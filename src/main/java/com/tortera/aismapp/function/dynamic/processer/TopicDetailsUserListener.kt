/*
 * Connects a SmartRefreshLayout and a BaseQuickAdapter list to TopicDetailsUserFragment. Both
 * refresh gestures go to the fragment's loadTopicUsers. A child tap saves that row on the
 * fragment. The listener keeps no state of its own.
 */
package com.tortera.aismapp.function.dynamic.processer

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.TopicUserDataResponse
import com.tortera.aismapp.utils.ActivityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 话题详情用户监听器
 */
class TopicDetailsUserListener (val fragment: TopicDetailsUserFragment) : OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener {

    /**
     * Load-more passes false, while the pull-to-refresh callback passes true.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadTopicUsers(false)
    }

    /**
     * Loads with true, the counterpart of onLoadMore's false.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadTopicUsers(true)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The row comes from the fragment's own adapter, not the adapter argument, and is stored
        // before the view id is checked, so every child click replaces userData.
        fragment.userData = fragment.adapter?.getItem(position) as TopicUserDataResponse?

        when (view.id) {
            R.id.cl_bg -> {
                val userData = fragment.userData
                if (userData != null) {
                    // The fragment's context is null once it is detached, so the profile opens
                    // only while it is attached.
                    val context = fragment.context
                    if (context != null) {
                        ActivityUtil.startProfile(context, userData.uid)
                    }
                }
            }
        }
    }
}
