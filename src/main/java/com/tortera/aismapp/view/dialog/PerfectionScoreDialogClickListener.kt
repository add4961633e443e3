/*
 * Handles PerfectionScoreDialog's buttons: clickType 0 just dismisses, and any other value calls
 * ActivityUtil.startModifyRealInfo with the context of the fragment held by the dialog's
 * clickListener, then dismisses.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.tortera.aismapp.function.me.MeRefreshUiListener
import com.tortera.aismapp.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil

/**
 * 完善个人信息弹窗点击事件监听器
 */
class PerfectionScoreDialogClickListener(
    val dialog: PerfectionScoreDialog,
    val clickType: Int)
    : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    dialog.dismiss()
                }
            }
            else -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    dialog.clickListener?.let {
                        // clickListener must be a MeRefreshUiListener or the cast throws; a
                        // detached fragment gives a null context, so nothing starts, yet the
                        // dialog still closes.
                        val context = (it as MeRefreshUiListener).fragment.context
                        context?.let { c ->
                           ActivityUtil.startModifyRealInfo(0, 6, c)
                        }
                    }
                    dialog.dismiss()
                }
            }
        }
    }
}
