/*
 * Routes the gift list's pull-to-refresh, load-more and row-child taps to DynamicGiftFragment.
 * Refresh calls loadGifts(true) and load-more calls loadGifts(false), so paging state stays in the
 * fragment. Child taps look up the row through the fragment's adapter and then either open the
 * sender's profile or play the gift's animation.
 */
package com.tortera.aismapp.function.dynamic

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.DynamicGiftListResponse
import com.tortera.aismapp.utils.ActivityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 动态礼物监听
 */
class DynamicGiftListener(val fragment: DynamicGiftFragment) : OnRefreshListener,
    OnLoadMoreListener, OnItemChildClickListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadGifts(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadGifts(true)
    }

    /**
     * 子视图点击
     * @param adapter [BaseQuickAdapter<*, *>]
     * @param view [View]
     * @param position [Int]
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row comes from the fragment's adapter, not the adapter argument. A null adapter
        // gives a null item, and both branches then do nothing.
        val item = fragment.adapter?.getItem(position) as DynamicGiftListResponse?

        when (view.id) {
            R.id.iv_avatar -> {
                // A null uid or a detached fragment (null context) skips the profile.
                item?.uid?.let { uid -> fragment.context?.let { ActivityUtil.startProfile(it, uid) } }
            }

            R.id.iv_img -> {
                val activity = fragment.activity
                // The as? cast yields null when the host is not a DynamicDetailActivity, so the
                // animation only plays inside that screen.
                val detailActivity = activity as? DynamicDetailActivity

                item?.let {
                    // The numeric gift_id is passed as a String together with the gift's video.
                    detailActivity?.showGiftAnimation(it.gift_id.toString(), it.gift_video)
                }
            }
        }
    }
}
