/*
 * Ties BlackListActivity's list to its refresh layout and row buttons: refresh calls
 * loadBlackUsers(true), load more calls it with false, and a tv_relieve tap sends setBlackUser
 * with false through UserService, answered by BlackListItemCallback.
 */
package com.tortera.aismapp.function.me.setting

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.BlackUserResponse
import com.tortera.aismapp.function.me.service.UserService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.utils.DoubleClickUtil

class BlackListListener(val activity: BlackListActivity) : OnRefreshListener, OnLoadMoreListener,
    OnItemChildClickListener{

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.loadBlackUsers(false)
    }

    // Refresh callback
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.loadBlackUsers(true)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The row comes from the activity's adapter, so item is null when that adapter is null,
        // and setBlackUser then gets a null uid.
        val item = activity.adapter?.getItem(position) as BlackUserResponse?
        if (view.id == R.id.tv_relieve) {
            if (DoubleClickUtil.isDoubleClick()) return
            UserService.setBlackUser(BlackListItemCallback(item, activity), item?.uid, false)
        }
    }
}
