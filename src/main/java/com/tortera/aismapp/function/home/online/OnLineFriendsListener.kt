/*
 * Connects OnLineFriendsFragment's refresh layout and list rows to the fragment. Refresh and
 * load-more both go through loadFriends, told which one it is by the refresh flag, and child
 * clicks open a chat or a profile for the tapped row.
 */
package com.tortera.aismapp.function.home.online

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.FriendUserResponse
import com.tortera.aismapp.utils.ActivityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.cache.IBaseUserCache

class OnLineFriendsListener(private val fragment: OnLineFriendsFragment) : OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadFriends(refresh = false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadFriends(refresh = true)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Stored on the fragment before branching, so it holds the last tapped row, or null when
        // that row is not a FriendUserResponse.
        fragment.friendUser = fragment.adapter?.getItem(position) as? FriendUserResponse
        if (view.id == R.id.iv_msg) {
            fragment.context?.let {
                // The uid is passed even when it is null; only a missing context stops the call.
                ActivityUtil.startConversation(it, fragment.friendUser?.uid, false)
            }
        } else if (view.id == R.id.cl_bg) {
            fragment.friendUser?.uid?.let { uid ->
                fragment.context?.let {
                    ActivityUtil.startProfile(it, uid)
                }
            }
        } else if (view.id == R.id.cl_info) {
            // cl_info opens the profile only for VIP users and shows the VIP dialog to everyone
            // else, while cl_bg opens it without this check.
            if (IBaseUserCache.instance().isVip) {
                fragment.friendUser?.uid?.let { uid ->
                    fragment.context?.let {
                        ActivityUtil.startProfile(it, uid)
                    }
                }
            } else {
                ActivityUtil.showDefaultVipDialog(fragment.childFragmentManager)
            }


        }

    }
}
