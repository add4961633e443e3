/*
 * Connects a friends list's pull-to-refresh and load-more to fragment.loadPage, with true for a
 * refresh and false for the next page. It also handles taps inside a row: the message icon opens a
 * conversation, the delete button calls UserService.saveFriend, and the row background opens the
 * profile.
 */
package com.tortera.aismapp.function.chat

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.ActivityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.utils.DoubleClickUtil

class FriendsFragmentListener(private val fragment: FriendsFragment) : OnRefreshListener,
    OnLoadMoreListener, OnItemChildClickListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            fragment.loadPage(false)
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            fragment.loadPage(true)
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The tapped item is stored on the fragment before any branch runs, so every branch
            // reads it from friendUser. It is null when the fragment has no adapter.
            fragment.friendUser = fragment.adapter?.getItem(position)

            when (view.id) {
                R.id.iv_msg -> {
                    fragment.context?.let {
                        ActivityUtil.startConversation(it, fragment.friendUser?.uid, false)
                    }
                }
                R.id.tv_delete -> {
                    fragment.friendUser?.let {
                        // Rapid repeated taps are dropped so that only one delete request is sent;
                        // a null isFriend is passed as false.
                        if (!DoubleClickUtil.isDoubleClick()) {
                            UserService.saveFriend(null, it.uid, fragment.friendUser?.isFriend ?: false, true)
                        }
                    }
                }
                R.id.cl_bg -> {
                    fragment.friendUser?.uid?.let { uid ->
                        fragment.context?.let {
                            ActivityUtil.startProfile(it, uid)
                        }
                    }
                }
            }
        }
    }
