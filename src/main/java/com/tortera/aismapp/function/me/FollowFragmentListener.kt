/*
 * Connects the follow list's refresh, load-more and row child clicks to the owning FollowFragment.
 * Paging goes back through loadFollowList. Every row click first writes the tapped row into
 * fragment.currentUser, so each branch of the view-id switch works on that row. A branch either
 * starts the profile screen, starts a conversation, or asks UserService to change the follow
 * state. The change is skipped when DoubleClickUtil reports a repeated tap.
 */
package com.tortera.aismapp.function.me

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.FollowUserResponse
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.ActivityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.utils.DoubleClickUtil

/**
 * One instance serves as the refresh, load-more and row-click listener. onLoadMore passes false and
 * onRefresh passes true to loadFollowList.
 */
class FollowFragmentListener(private val fragment: FollowFragment) : OnRefreshListener, OnLoadMoreListener,
    OnItemChildClickListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadFollowList(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadFollowList(true)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null or out-of-range item leaves currentUser null, and the null checks in each branch
        // then turn the click into a no-op.
        fragment.currentUser = fragment.followAdapter?.getItem(position) as FollowUserResponse?
        when (view.id) {
            R.id.cl_bg -> {
                val uid = fragment.currentUser?.uid
                // Nothing opens unless the uid and the fragment's context both exist.
                uid?.let { id -> fragment.context?.let { ActivityUtil.startProfile(it, id) } }
            }
            R.id.iv_msg -> {
                fragment.context?.let {
                    // Here only the context is required, and a null uid is passed through as is.
                    ActivityUtil.startConversation(it, fragment.currentUser?.uid, false)
                }
            }
            R.id.tv_follow -> {
                val uid = fragment.currentUser?.uid
                uid?.let {
                    if (!DoubleClickUtil.isDoubleClick()) {
                        // A following value of 1 gives false, and 0, null or any other value gives
                        // true.
                        UserService.followUser(it, fragment.currentUser?.following != 1, null)
                    }
                }
            }
        }
    }
}
