/*
 * Wires a VisitorFragment's refresh layout and list to the fragment. Refresh and load-more both
 * call loadVisitors, passing true and false respectively. A tap on an item's child view records
 * that item as selectedUser before the tapped view's id is checked.
 */
package com.tortera.aismapp.function.me

import com.tortera.aismapp.function.me.service.UserService
import android.view.View


import com.tortera.aismapp.R
import com.tortera.aismapp.utils.ActivityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class VisitorFragmentListener(
    private val fragment: VisitorFragment
) : OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.run {
            loadVisitors(false)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.run {
            loadVisitors(true)
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        fragment.run {
            selectedUser = visitorAdapter?.getItem(position)
            when (view.id) {
                R.id.cl_info -> {
                    selectedUser?.uid?.let {
                        // Opening a profile depends on UserService.isVip(): a member goes to the
                        // tapped user's profile, and anyone else gets the VIP dialog instead.
                        // Nothing happens at all when the item or its uid is null, and the member
                        // path also needs a context.
                        if (UserService.isVip()) {
                            context?.let { ctx ->
                                ActivityUtil.startProfile(ctx, it)
                            }
                        } else {
                            ActivityUtil.showDefaultVipDialog(
                                childFragmentManager
                            )
                        }
                    }
                }
            }
        }
    }
}
