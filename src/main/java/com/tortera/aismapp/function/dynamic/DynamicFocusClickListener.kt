/*
 * Handles user actions on a feed list owned by DynamicFocusFragment. Refresh and load-more reload
 * the list, and taps on row children open a profile, the detail page, a more-menu, a like toggle
 * or a gift dialog. The confirm dialog's right button calls UserService.setBlackUser with the uid
 * of fragment.currentDynamic, which the iv_more branch sets, so the menu tap must come first for
 * the uid to be present. Repeated fast taps are dropped by DoubleClickUtil in the menu, like and
 * gift branches.
 */
package com.tortera.aismapp.function.dynamic

import android.view.Gravity
import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.DynamicDataResponse
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.view.dialog.SendGiftDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.base.BaseConfirmDialog
import com.star.common.utils.DoubleClickUtil
import session.SessionStore

class DynamicFocusClickListener(val fragment:DynamicFocusFragment):
    OnRefreshListener,
    OnLoadMoreListener,
    OnItemChildClickListener,BaseConfirmDialog.OnRightBtnClickListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // true (isRefresh) is passed on refresh and false on load-more.
        fragment.loadDynamicList(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadDynamicList(false)
    }

    override fun onClick(dialog: BaseConfirmDialog) {
        // The result is ignored through NoOpOperateCallBack, and the dialog is dismissed whether
        // or not the call succeeds.
        UserService.setBlackUser(NoOpOperateCallBack(),fragment.currentDynamic?.uid,true)
        dialog.dismiss()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read from the fragment's adapter, not from the adapter parameter, and may be
        // null; each branch guards it with ?. or a null check.
        val item = fragment.adapter?.getItem(position) as DynamicDataResponse?
        when (view.id) {
            R.id.iv_avatar -> {
                fragment.context?.let {
                    ActivityUtil.startProfile(it, item?.uid)
                }
            }

            R.id.cl_bg -> {
                fragment.context?.let { ActivityUtil.startDynamicDetail(it, item?.moment_id) }
            }

            R.id.iv_more -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    item?.let {
                        fragment.currentDynamic = it
                        // Delete mode is on only when the signed-in uid equals the author's uid.
                        fragment.morePopWindow?.setDeleteMode(SessionStore.currentUid() == it.uid)
                        // The popup is shifted 30dp to the left of the tapped icon, converted to
                        // pixels, and anchored with Gravity.BOTTOM.
                        fragment.morePopWindow?.showAsDropDown(
                            view,
                            -DensityUtils.dpToPx(30f),
                            0,
                            Gravity.BOTTOM
                        )
                    }
                }
            }

            R.id.iv_item_like -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    item?.moment_id?.let { momentId ->
                        val ts = if (item.liked == 1) 0 else 1
                        // The first argument is 0 when the item is already liked (liked == 1) and
                        // 1 otherwise, so a liked item sends 0. The current like_cnt is passed
                        // along, and rows without a moment_id do nothing.
                        UserService.likeDynamic(ts, null, momentId, item.like_cnt)
                    }
                }
            }

            R.id.iv_item_gift -> {
                if (!DoubleClickUtil.isDoubleClick() && item != null) {
                    val momentId = item.moment_id
                    // The gift targets "MOMENT" with the author's uid. OnSendGiftListener gets the
                    // same momentId, and the dialog is shown on the fragment's
                    // childFragmentManager.
                    SendGiftDialog.newInstance(item.uid, "MOMENT", momentId).apply {
                        setOnClickListener(
                            DynamicFocusFragment.OnSendGiftListener(
                                this@DynamicFocusClickListener.fragment,
                                momentId
                            )
                        )
                    }.show(this@DynamicFocusClickListener.fragment.childFragmentManager)
                }
            }

            R.id.cl_gift_sticky -> {
                fragment.context?.let {
                    // This opens the profile of the user in gift_user_info, not the author.
                    ActivityUtil.startProfile(it, item?.gift_user_info?.uid)
                }
            }
        }
    }
}
