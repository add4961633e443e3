/*
 * Routes the recommended-moments list's refresh, load-more and row-child taps to
 * DynamicRecommendFragment and UserService. Refresh and load-more call loadRecommendPage with true
 * and false. Child taps read the row through the fragment's adapter. They then open the author's
 * profile, open the moment's detail page, toggle a like, or open a gift dialog. The like and gift
 * taps are gated by DoubleClickUtil.
 */
package com.tortera.aismapp.function.dynamic

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.DynamicDataResponse
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.view.dialog.SendGiftDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.utils.DoubleClickUtil

/**
 * 动态热门监听
 */
class DynamicRecommendListener(val fragment: DynamicRecommendFragment) : OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadRecommendPage(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadRecommendPage(true)
    }

    /**
     * 子视图点击
     * @param adapter [BaseQuickAdapter<*, *>]
     * @param view [View]
     * @param position [Int]
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null adapter or row leaves item null. The avatar and background branches still call
        // ActivityUtil with null ids, while the like and gift branches do nothing.
        val item = fragment.adapter?.getItem(position) as DynamicDataResponse?

        when (view.id) {

            // 头像点击
            R.id.iv_avatar -> {
                fragment.context?.let { ActivityUtil.startProfile(it, item?.uid) }
            }

            // 布景点击
            R.id.cl_bg -> {
                fragment.context?.let { ActivityUtil.startDynamicDetail(it, item?.moment_id) }
            }

            // 项目点赞点击
            R.id.iv_item_like -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    item?.let {
                        val momentId = it.moment_id
                        if (momentId != null) {
                            // Toggle rule: liked == 1 sends 0, and any other value sends 1,
                            // together with the current like_cnt. No result callback is passed.
                            val like = if (it.liked == 1) 0 else 1
                            UserService.likeDynamic(like, null, momentId, it.like_cnt)
                        }
                    }
                }
            }

            // 项目礼物点击
            R.id.iv_item_gift -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    item?.let {
                        val uid = it.uid
                        val momentId = it.moment_id

                        // The gift dialog targets the moment, marked by the literal "MOMENT".
                        val dialog = SendGiftDialog.newInstance(uid,
                            "MOMENT",
                            momentId)

                        // Here SendGiftCallback, not GiftSendClickListener, receives the fragment
                        // and the moment id.
                        dialog.setOnClickListener(SendGiftCallback(fragment, momentId))
                        dialog.show(fragment.childFragmentManager)
                    }
                }
            }
        }
    }
}
