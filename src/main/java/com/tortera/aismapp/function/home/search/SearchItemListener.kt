/*
 * Routes taps on the child views of search result rows to profile, detail, more-menu, like, gift
 * and VIP actions, and handles the confirm button of a block dialog. Each row is a SearchInfo:
 * itemType 0 is read through its user, and any other type through its moment. The more branch
 * stores the tapped moment in activity.currentDynamic, and onClick later reads that moment's uid
 * to block its author, so the menu must be opened before the confirmation is accepted.
 */
package com.tortera.aismapp.function.home.search

import android.view.Gravity
import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.SearchInfo
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.view.dialog.SendGiftDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.star.common.base.BaseConfirmDialog
import com.star.common.utils.DoubleClickUtil
import session.UserSession

class SearchItemListener(private val activity: SearchActivity) : OnItemChildClickListener,
    BaseConfirmDialog.OnRightBtnClickListener {

    override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View, position: Int) {
        val searchAdapter = activity.searchAdapter
        // item is null when searchAdapter is null or has no entry at that position; the more, like
        // and gift branches return early in that case.
        val item = searchAdapter?.getItem(position) as SearchInfo?
        when (view.id) {
            R.id.iv_avatar -> {
                if (item?.itemType == 0) {
                    ActivityUtil.startProfile(activity, item.user?.uid)
                } else {
                    ActivityUtil.startProfile(activity, item?.moment?.uid)
                }
            }

            R.id.cl_bg -> {
                if (item?.itemType == 0) {
                    ActivityUtil.startProfile(activity, item.user?.uid)
                } else {
                    ActivityUtil.startDynamicDetail(activity, item?.moment?.moment_id)
                }
            }

            R.id.iv_more -> {
                // Taps that DoubleClickUtil reports as a double click are dropped here and in the
                // like, gift and VIP branches.
                if (DoubleClickUtil.isDoubleClick()) return
                if (null == item) return
                item.moment?.let {
                    activity.currentDynamic = it
                    // Delete mode is on only when the signed-in user owns the moment, and the
                    // popup opens 30dp to the left of the more icon.
                    activity.morePopWindow?.setDeleteMode(UserSession.getUserId() == it.uid)
                    activity.morePopWindow?.showAsDropDown(view, -DensityUtils.dpToPx(30f), 0, Gravity.BOTTOM)
                }
            }

            R.id.iv_item_like -> {
                // 点赞
                if (DoubleClickUtil.isDoubleClick()) return
                if (null == item) return
                item.moment?.moment_id?.let {
                    // Sends the opposite of the current state together with like_cnt: liked 1
                    // sends 0, while liked 0 or null sends 1.
                    UserService.likeDynamic(if (item.moment?.liked != 1) 1 else 0, null, it, item.moment?.like_cnt)
                }
            }

            R.id.iv_item_gift -> {
                // 瞬间送礼
                if (DoubleClickUtil.isDoubleClick()) return
                if (null == item) return
                item.moment?.let {
                    val uid = it.uid
                    val momentId = it.moment_id
                    val sendGiftDialog = SendGiftDialog.newInstance(uid, "MOMENT", momentId)
                    sendGiftDialog.setOnClickListener(GiftSendCallback(activity, momentId))
                    sendGiftDialog.show(activity.supportFragmentManager)
                }
            }

            R.id.tv_open_vip -> {
                if (DoubleClickUtil.isDoubleClick()) return
                ActivityUtil.showDefaultVipDialog(activity.supportFragmentManager)
            }
        }
    }

    override fun onClick(dialog: BaseConfirmDialog) {
        // Blocks the author of the moment saved by the more branch; the uid is null if no moment
        // was saved.
        UserService.setBlackUser(object : InitEventsCallback() {
            override fun onUpdateLike(momentId: Long, isLike: Boolean, likeCount: Long?) {

            }
        }, activity.currentDynamic?.uid, true)
        dialog.dismiss()
    }
}
