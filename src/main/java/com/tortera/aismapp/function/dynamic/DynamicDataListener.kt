/*
 * Drives the moment feed in DynamicDataFragment. Refresh and load-more call requestList, and child
 * taps on a feed item open a profile, the detail screen, the gift dialog or the more popup, or
 * toggle a like. The confirm button of the block dialog blocks a user. A tap on the more icon
 * stores the item in fragment.currentDynamic, and the confirm handler later reads its uid, so the
 * popup must be opened before the dialog is confirmed.
 */
package com.tortera.aismapp.function.dynamic

import android.view.Gravity
import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.view.dialog.SendGiftDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.base.BaseConfirmDialog
import com.star.common.utils.DoubleClickUtil
import com.tortera.aismapp.function.dynamic.CurrentUserHolder

class DynamicDataListener(val fragment: DynamicDataFragment) : OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener, BaseConfirmDialog.OnRightBtnClickListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.requestList(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.requestList(true)
    }

    override fun onClick(dialog: BaseConfirmDialog) {
        val uid = fragment.currentDynamic?.uid
        // Blocks the author of currentDynamic and ignores the result through NoOpOperateCallBack;
        // uid is null if no item was stored.
        UserService.setBlackUser(NoOpOperateCallBack(), uid, true)
        dialog.dismiss()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item may be null; the avatar, background and sticky-gift branches then pass a null
        // id and have no double-click guard.
        val dynamicResponse = fragment.adapter?.getItem(position)
        when (view.id) {
            R.id.iv_avatar -> fragment.context?.let { ActivityUtil.startProfile(it, dynamicResponse?.uid) }
            R.id.iv_item_gift -> if (!DoubleClickUtil.isDoubleClick()) {
                dynamicResponse?.let {
                    val toUid = it.uid
                    val relId = it.moment_id
                    // The gift dialog targets the moment's author with relation type "MOMENT" and
                    // the moment id.
                    val dialog = SendGiftDialog.newInstance(
                        toUid, "MOMENT", relId, false
                    )
                    dialog.setOnClickListener(SendGiftClickListener(fragment, relId))
                    dialog.show(fragment.childFragmentManager)
                }
            }

            R.id.iv_item_like -> if (!DoubleClickUtil.isDoubleClick()) {
                dynamicResponse?.let {
                    val targetId = it.moment_id
                    if (targetId != null) {
                        // Sends the opposite like state, 0 when liked is 1 and 1 otherwise, with
                        // the current count; no call is made when moment_id is null.
                        UserService.likeDynamic(if (it.liked == 1) 0 else 1, null, targetId, it.like_cnt)
                    }
                }
            }

            R.id.iv_more -> if (!DoubleClickUtil.isDoubleClick() && dynamicResponse != null) {
                fragment.currentDynamic = dynamicResponse
                // Delete mode is shown only when the current user wrote this moment.
                fragment.morePopWindow?.setDeleteMode(CurrentUserHolder.getUid() == dynamicResponse.uid)
                // The popup is anchored below the icon and shifted 30dp to the left.
                fragment.morePopWindow?.showAsDropDown(
                    view,
                    -DensityUtils.dpToPx(30f), 0, Gravity.BOTTOM
                )
            }

            R.id.cl_bg -> fragment.context?.let { ActivityUtil.startDynamicDetail(it, dynamicResponse?.moment_id) }
            R.id.cl_gift_sticky -> fragment.context?.let { ActivityUtil.startProfile(it, dynamicResponse?.gift_user_info?.uid) }
        }
    }
}
