/*
 * Handles the name-change dialog's buttons. Action 0 dismisses and any other value calls
 * editNickName. This listener does not dismiss on confirm, and double clicks are ignored.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

class UpdateUserNameClickListener(
    val dialog: UpdateUserNameDialog,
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
        dialog.editNickName()
    }
}
