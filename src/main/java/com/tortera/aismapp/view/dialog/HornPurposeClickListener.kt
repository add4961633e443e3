/*
 * Handles the horn purpose dialog's buttons. Action 0 only dismisses, and any other value calls
 * clickListener.getView() if a listener is set, then dismisses. Both paths ignore double clicks.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

class HornPurposeClickListener(
    val dialog: HornPurposeDialog,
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
        dialog.dismiss()
    }

    private fun onConfirmClick() {
        if (DoubleClickUtil.isDoubleClick()) return
        dialog.clickListener?.getView()
        dialog.dismiss()
    }
}
