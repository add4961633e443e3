/*
 * Drives the list in MayKnowFragment. Pull-to-refresh resets the fragment's page to 1 and reloads
 * it, and load-more asks onlineModel for the following page. A tap on a row's cl_bg view opens
 * that user's profile. Both loads do nothing while onlineModel is null.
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

class MayKnowListener(private val fragment: MayKnowFragment) : OnRefreshListener, OnLoadMoreListener,
    OnItemChildClickListener{

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With fragment.page at 2 this asks for page 3, passing the same 5 and 0L as onRefresh.
        val nextPage = fragment.page + 1
        fragment.onlineModel?.onlineFriendList(nextPage, 5, 0L)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        fragment.onlineModel?.onlineFriendList(1, 5, 0L)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val currentItem = fragment.adapter?.getItem(position) as? FriendUserResponse
        if (view.id == R.id.cl_bg) {
            // Nothing opens if the row is not a FriendUserResponse, has no uid, or the fragment
            // has no context.
            currentItem?.uid?.let { fragment.context?.let { it1 -> ActivityUtil.startProfile(it1, it) } }
        }
    }
}
