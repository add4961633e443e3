/*
 * Routes the nearby-moments list's refresh, load-more and row-child taps to DynamicNearbyFragment,
 * and also handles the confirm dialog's right button. Refresh and load-more call requestNearbyList
 * with true and false. Tapping a row's more button stores that row in fragment.currentDynamic. The
 * dialog's right button later reads it to blacklist the author, so those two calls depend on that
 * order. Other taps open profiles or detail pages, toggle likes, or open a gift dialog.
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
import com.star.common.base.BaseConfirmDialog
import com.star.common.utils.DoubleClickUtil

/**
 * 动态附近监听器
 */
class DynamicNearbyListener(val fragment: DynamicNearbyFragment) : OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener,
    BaseConfirmDialog.OnRightBtnClickListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.requestNearbyList(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.requestNearbyList(true)
    }

    override fun onClick(dialog: BaseConfirmDialog) {
        // Uses the row last stored by a more-button tap. If none was stored, uid is null and is
        // still passed to setBlackUser. NoOpOperateCallBack receives the result, and the dialog
        // closes as soon as the request is issued.
        val uid = fragment.currentDynamic?.uid
        UserService.setBlackUser(NoOpOperateCallBack(), uid, true)
        dialog.dismiss()
    }

    /**
     * 子项被点击
     *
     * @param adapter  适配器
     * @param view     视图
     * @param position 位置
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item may be null. The avatar, background and gift-user branches still pass the
        // resulting null ids into ActivityUtil.
        val item = fragment.adapter?.getItem(position) as DynamicDataResponse?
        when (view.id) {
            R.id.iv_avatar -> { // 头像点击
                fragment.context?.let { ActivityUtil.startProfile(it, item?.uid) }
            }

            R.id.cl_bg -> { // 布景点击
                fragment.context?.let { ActivityUtil.startDynamicDetail(it, item?.moment_id) }
            }

            R.id.iv_more -> { // 更多点击
                if (!DoubleClickUtil.isDoubleClick()) {
                    item?.let {
                        // Stored here so that onClick can read it when the block dialog is
                        // confirmed.
                        fragment.currentDynamic = it
                    }
                }
            }

            R.id.iv_item_like -> { // 项目喜欢点击
                if (!DoubleClickUtil.isDoubleClick()) {
                    item?.let {
                        val momentId = it.moment_id
                        if (momentId != null) {
                            // liked == 1 sends 0 to unlike, and any other value sends 1. No
                            // callback is given, so nothing in this listener updates the row.
                            val like = if (it.liked == 1) 0 else 1
                            UserService.likeDynamic(like, null, momentId, it.like_cnt)
                        }
                    }
                }
            }

            R.id.iv_item_gift -> { // 项目礼品点击
                if (!DoubleClickUtil.isDoubleClick()) {
                    item?.let {
                        val uid = it.uid
                        val momentId = it.moment_id

                        // The gift dialog targets the moment, marked by the literal "MOMENT".
                        // GiftSendClickListener receives the fragment and the moment id.
                        val dialog = SendGiftDialog.newInstance(uid,
                            "MOMENT",
                            momentId)

                        dialog.setOnClickListener(GiftSendClickListener(fragment, momentId))
                        dialog.show(fragment.childFragmentManager)
                    }
                }
            }

            R.id.cl_gift_sticky -> { // 礼物用户点击
                fragment.context?.let { ActivityUtil.startProfile(it, item?.gift_user_info?.uid) }
            }
        }
    }
}
