/*
 * Routes clicks on the gold no-hint dialog: action 0 is cancel and any other value is confirm.
 * Each path ignores double clicks, calls the matching listener if one is set, then dismisses.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

class GoldNoHintClickListener(
    val dialog: GoldNoHintDialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (this.action) {
            0 -> onCancelClick()
            else -> onConfirmClick()
        }
    }

    private fun onCancelClick() {
        if (DoubleClickUtil.isDoubleClick()) return
        dialog.cancelListener?.onClick()
        dialog.dismiss()
    }

    private fun onConfirmClick() {
        if (DoubleClickUtil.isDoubleClick()) return
        dialog.confirmListener?.onClick()
        dialog.dismiss()
    }
}
