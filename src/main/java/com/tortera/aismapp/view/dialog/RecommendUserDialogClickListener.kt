/*
 * Handles RecommendUserDialog buttons by action, dropping repeated clicks. Action 0 just closes
 * the dialog. Action 1 marks the dialog done, reports recommend status 3 and closes it. Any other
 * action marks the dialog done, reports status 1 and sends the recommended user's gift.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.tortera.aismapp.function.me.service.GiftService
import com.tortera.aismapp.function.me.service.UserService
import com.star.common.utils.DoubleClickUtil

class RecommendUserDialogClickListener(private val dialog: RecommendUserDialog, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                //关闭按钮：关闭弹窗
                dialog.dismiss()
            }

            1 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // 按钮：关闭弹窗
                dialog.actionDone = true
                // actionDone is set before dismiss; the plain close in action 0 leaves it
                // unchanged.
                UserService.updateRecommendStatus(3)
                dialog.dismiss()
            }

            else -> {
                //赠送礼物
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                dialog.actionDone = true
                UserService.updateRecommendStatus(1)
                // This branch does not dismiss the dialog; the dialog is handed to
                // RecommendUserOperateCallback instead. A null userBean or gift_id passes null ids
                // to giveGift.
                GiftService.giveGift(
                    dialog.userBean?.uid,
                    dialog.userBean?.gift_id?.toString(),
                    "USER_DETAIL",
                    relateMsgId = null,
                    callBack = RecommendUserOperateCallback(dialog),
                    showToast = true
                )
            }
        }
    }
}
