/*
 * Feeds NearbyFragment's refresh layout and item taps: refresh calls loadNearbyPage(true) and
 * load-more calls it with false. A tap on a card's cl_bg opens the profile only for an unmasked
 * user and falls back to the VIP dialog otherwise.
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
 * 附近的列表监听
 */
class NearbyListListener(val fragment: NearbyFragment) : OnRefreshListener, OnLoadMoreListener,
    OnItemChildClickListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadNearbyPage(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadNearbyPage(false)
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val nearbyUserInfo = fragment.adapter?.getItem(position) as? HomeUserResponse
        when (view.id) {
            R.id.cl_bg -> {
                val mask = nearbyUserInfo?.mask
                // Every other case shows the VIP dialog: a missing item, a null mask or any
                // nonzero mask. For example, mask 1 leads to the dialog and mask 0 to the profile.
                // With mask 0 but a detached fragment, nothing is shown.
                if (nearbyUserInfo != null && mask != null && mask == 0) { // mask 为 0 表示没有被打码
                    val context = fragment.context ?: return
                    ActivityUtil.startProfile(context, nearbyUserInfo.uid)
                } else {
                    ActivityUtil.showDefaultVipDialog(fragment.childFragmentManager)
                }
            }
        }
    }
}
