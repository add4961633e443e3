/*
 * Connects MatchFragment's explore list to its refresh layout and to taps inside each card.
 * Pull-to-refresh and load-more both call fragment.loadExploreList and differ only in the flag. A
 * child tap first stores the tapped item as fragment.selectedUser, replacing any earlier one. It
 * then either opens that user's profile or shows the fragment's more-options popup anchored to the
 * tapped view.
 */
package com.tortera.aismapp.function.home

import android.view.Gravity
import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.ExploreUserResponse
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 探索列表
 */
class MatchListListener(val fragment: MatchFragment) : OnRefreshListener, OnLoadMoreListener,
    OnItemChildClickListener {

    /**
     * Refresh passes true and load-more passes false to the same loader.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadExploreList(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadExploreList(false)
    }

    /**
     * 卡片内部的点击事件
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 保存当前操作对象
        fragment.selectedUser = fragment.exploreAdapter?.getItem(position) as? ExploreUserResponse

        // selectedUser becomes null when the position yields no item or an item that is not an
        // ExploreUserResponse; the profile branch then returns without navigating.
        when (view.id) {
            R.id.tv_item_guess, R.id.cl_bg -> { // 撩一下/跳转
                val uid = fragment.selectedUser?.uid ?: return
                val context = fragment.context ?: return
                ActivityUtil.startProfile(context, uid)
            }

            R.id.iv_more -> { // 更多/显示弹窗

                val popupWindow = fragment.morePopWindow ?: return
                // 36dp is converted to pixels and used as a negative x offset, shifting the popup
                // to the left of the tapped icon, with Gravity.BOTTOM as the drop-down gravity.
                val width = DensityUtils.dpToPx(36f)
                popupWindow.showAsDropDown(
                    view, -width, 0, Gravity.BOTTOM
                )
            }
        }
    }
}
